/*
 * Emits a background-filled container that holds a spacer, the mock_location resource icon, a
 * second spacer and the mockLocationWarningMessage string, in that order. The node is set up step
 * by step: a measure policy is computed, then the key hash, locals map and materialized modifier
 * are read, the node is created or reused, and each value is written through its own setter before
 * the children are emitted. The first argument is never read, and the third is the bit set that
 * decides whether the body runs or the else branch calls v.
 */
package app.mocklocation

import al.i0_2

import c3.g2_2
import c3.j1_2

import f1.o0_2

import ui.theme.AppTextStyles

import j2.e4_2
import j2.g_2
import j2.j_2

import n1.i_2
import n1.l

import app.ui.components.IconComponents
import app.ui.components.TextComponents

internal class MockLocationCard : Function3<l, j_2, Int, Unit> {

    override fun invoke(p1: l, p2: j_2, p3: Int) {
        val composer = p2
        val changed = p3
        // B gets the lowest bit of changed and whether bits 0x11 differ from 16; for changed = 16,
        // the lowest bit is 0 and 16 and 0x11 is 16, so both are false.
        if (composer.B(changed and 0x1, (changed and 0x11) != 16)) {
            val modifier = androidx.compose.ui.d_2.a_2.b
            val background = androidx.compose.foundation.a_2.b(modifier, j1_2.f, g2_2.a)
            // Column node with its content emitted inline
            val measurePolicy = i_2.a(n1.b_2.c, v2.c_2.a_2.n, composer, 48)
            val compositeKeyHash = composer.E()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.c_2.c(background, composer)
            val factory = v3.e_2.a_2.b_5
            if (composer.u() == null) {
                g_2.b()
            }
            composer.s()
            // The factory goes to n only when m() is true; otherwise A() is called with no
            // factory.
            if (composer.m()) {
                composer.n(factory)
            } else {
                composer.A()
            }
            e4_2.i(composer, measurePolicy, v3.e_2.a_2.e)
            e4_2.i(composer, localMap, v3.e_2.a_2.d_4)
            val setCompositeKeyHash = v3.e_2.a_2.f
            // The key hash setter runs when m() is true or when g() no longer matches the hash
            // read from E() before the node began.
            if (composer.m() || composer.g() != compositeKeyHash) {
                o0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e4_2.i(composer, materialized, v3.e_2.a_2.c_4)
            i0_2.a(androidx.compose.foundation.layout.f_2.b(modifier, 15f), composer)
            IconComponents.ResourceIcon(
                veldetra.app.driver.R.drawable.mock_location,
                androidx.compose.foundation.layout.f_2.g(modifier, 90f),
                0L,
                composer,
                48,
                4
            )
            i0_2.a(androidx.compose.foundation.layout.f_2.b(modifier, 30f), composer)
            TextComponents.AppText(
                null,
                b4.e_2.a(veldetra.app.driver.R.string.mockLocationWarningMessage, composer),
                AppTextStyles.body,
                0,
                0,
                0,
                composer,
                384,
                57
            )
            composer.I()
        } else {
            composer.v()
        }
    }

}
