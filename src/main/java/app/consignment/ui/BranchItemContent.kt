/*
 * Supplies list-row content as a two-argument function whose mode is fixed by the constructor
 * chosen. The consignment constructor stores a view model and a consignment, and invoke forwards
 * them to ConsignmentScreens.ConsignmentsList with the first argument as the composer. The branch
 * constructor stores a BranchUiModel and a change handler, and invoke then emits a row holding an
 * image box, a call given a 16f modifier, a weighted name column and a switch, each node started
 * and closed in nesting order on the shared composer.
 */
package app.consignment.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.components.AppSwitch
import app.components.BranchChangeCallback
import app.consignment.model.ConModel
import app.consignments.list.ComposeFlags
import app.consignments.list.ConsignmentsListViewModel
import app.signup.BranchUiModel
import app.text.AppText
import ui.theme.AppTypography
import text.style.c2_2
import j2.e4_2

internal class BranchItemContent : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 and 1 are ever stored, each by its own constructor. invoke treats every value other
     * than 0 like 1, and the fields of the other mode stay null, so the !! reads hold only for the
     * mode actually built.
     */
    private var kind: Int = 0

    // Captured state for the consignment row (kind 0)
    private var cvm: ConsignmentsListViewModel? = null
    private var cCon: ConModel? = null

    // Captured state for the branch row (kind 1)
    private var cItem: BranchUiModel? = null
    private var cHandleBranchChange: ((BranchUiModel) -> Unit)? = null

    // kind 0: consignment row content; the first argument is not used
    constructor(
        kind: Int,
        viewModel: ConsignmentsListViewModel,
        consignment: ConModel
    ) : super() {
        this.kind = 0
        this.cvm = viewModel
        this.cCon = consignment
    }

    // kind 1: branch row with image, name and switch
    constructor(
        item: BranchUiModel,
        handleBranchChange: (BranchUiModel) -> Unit
    ) : super() {
        this.kind = 1
        this.cItem = item
        this.cHandleBranchChange = handleBranchChange
    }

    /**
     * Both modes cast p1 to j2.j_2, so any other composer type throws ClassCastException. p2 is
     * read only in the branch mode, where it must be an Int, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as j2.j_2
                ConsignmentScreens.ConsignmentsList(ComposeFlags.updateChangedFlags(1), cvm!!, composer, cCon!!)
                return Unit
            }
            else -> {
                val item = cItem!!
                val handleBranchChange = cHandleBranchChange!!
                val composer = p1 as j2.j_2
                val changed = p2 as Int
                // The low bits of changed decide the arguments: changed = 2 gives B(0, false),
                // changed = 3 gives B(1, true) and changed = 0 gives B(0, true). When B returns
                // false, nothing is emitted and composer.v() runs instead.
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    // The same 12f feeds both the row modifier and the argument to u1.f_2.b inside
                    // the image box modifier, so changing it affects both.
                    val spacing = 12f
                    val base = androidx.compose.ui.d_2.a_2.b
                    val rowModifier = androidx.compose.foundation.layout.e_2.f(base, spacing)
                        .j(androidx.compose.foundation.layout.f_2.a)
                    val verticalAlignment = v2.c_2.a_2.k
                    val rowPolicy = n1.n0_2.a(n1.b_2.a, verticalAlignment, composer, 48)
                    // Key, locals and the materialized modifier are read before the node is
                    // started at composer.s(). nodeFactory is reused for the box and column nodes
                    // as well.
                    val rowKey = composer.E()
                    val rowLocals = composer.z()
                    val rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer)
                    val nodeFactory = v3.e_2.a_2.b_5
                    // Row node: create or reuse, then apply policy, locals, key hash and modifier
                    if (composer.u() == null) {
                        j2.g_2.b()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.n(nodeFactory)
                    } else {
                        composer.A()
                    }
                    // These setter objects are fetched once here and reused for the box and column
                    // nodes.
                    val setPolicy = v3.e_2.a_2.e
                    e4_2.i(composer, rowPolicy, setPolicy)
                    val setLocals = v3.e_2.a_2.d_4
                    e4_2.i(composer, rowLocals, setLocals)
                    val setKeyHash = v3.e_2.a_2.f
                    // The key hash is written only when m() is true or the value from g() differs
                    // from rowKey; otherwise the earlier hash is left in place.
                    if (composer.m() || composer.g() != rowKey) {
                        f1.o0_2.a(rowKey, composer, rowKey, setKeyHash)
                    }
                    val setModifier = v3.e_2.a_2.c_4
                    e4_2.i(composer, rowMaterialized, setModifier)

                    // Image box node
                    val imageBoxModifier = androidx.compose.foundation.a_2.b(
                        am.l1_2.b(androidx.compose.foundation.layout.f_2.g(base, 60f), u1.f_2.b(spacing)),
                        c3.j1_2.e,
                        c3.g2_2.a
                    )
                    val boxPolicy = n1.g_2.d(v2.c_2.a_2.a, false)
                    val boxKey = composer.E()
                    val boxLocals = composer.z()
                    val boxMaterialized = androidx.compose.ui.c_2.c(imageBoxModifier, composer)
                    if (composer.u() == null) {
                        j2.g_2.b()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.n(nodeFactory)
                    } else {
                        composer.A()
                    }
                    e4_2.i(composer, boxPolicy, setPolicy)
                    e4_2.i(composer, boxLocals, setLocals)
                    if (composer.m() || composer.g() != boxKey) {
                        f1.o0_2.a(boxKey, composer, boxKey, setKeyHash)
                    }
                    e4_2.i(composer, boxMaterialized, setModifier)
                    re.q_2.a(item.image, "Branch Image", androidx.compose.foundation.layout.f_2.c, null, t3.g_2.a_2.a,
                        composer, 1573296, 1976)
                    // Every s() has a matching I(). This one closes the image box, the one after
                    // the name text closes the column, and the last one closes the row, so moving
                    // any of them changes how the nodes nest.
                    composer.I()
                    al.i0_2.a(androidx.compose.foundation.layout.f_2.k(base, 16f), composer)

                    // Name column node, weighted to fill the remaining width
                    if (!(1.0f > 0.0)) {
                        o1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val horizontalAlignment = v2.c_2.a_2.m
                    val columnPolicy = n1.i_2.a(n1.b_2.c, horizontalAlignment, composer, 48)
                    val columnKey = composer.E()
                    val columnLocals = composer.z()
                    val columnMaterialized = androidx.compose.ui.c_2.c(element, composer)
                    if (composer.u() == null) {
                        j2.g_2.b()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.n(nodeFactory)
                    } else {
                        composer.A()
                    }
                    e4_2.i(composer, columnPolicy, setPolicy)
                    e4_2.i(composer, columnLocals, setLocals)
                    if (composer.m() || composer.g() != columnKey) {
                        f1.o0_2.a(columnKey, composer, columnKey, setKeyHash)
                    }
                    e4_2.i(composer, columnMaterialized, setModifier)
                    val name = item.name
                    val baseStyle = AppTypography.bodyStyle
                    val fontSize = c4.s_2.b(18)
                    AppText.Text(
                        null, name,
                        c2_2.a(baseStyle, c3.l1_2.c(4282266155L), fontSize, null, null, 0L, 5, 0, 0L, null, null, 16744444),
                        0, 0, 0, composer, 0, 57
                    )
                    composer.I()

                    // Switch with a remembered change callback
                    val checked = item.isSelected
                    // The non-short-circuit or makes both composer.L and composer.l run on every
                    // pass, even when the first already returns true.
                    val invalid = composer.L(handleBranchChange) or composer.l(item)
                    var callback = composer.g()
                    // A new BranchChangeCallback is built when either check returned true or when
                    // the value from g() is the j2.j_2.a_2.a object. Otherwise the callback read
                    // from g() goes to the switch unchanged.
                    if (invalid || callback === j2.j_2.a_2.a) {
                        callback = BranchChangeCallback(item, handleBranchChange)
                        composer.D(callback)
                    }
                    // The unchecked cast assumes the value is callable as (Boolean) -> Unit. The
                    // switch shows item.isSelected and is passed false as its last argument.
                    @Suppress("UNCHECKED_CAST")
                    AppSwitch.Switch(48, composer, callback as (Boolean) -> Unit, checked, false)
                    composer.I()
                } else {
                    composer.v()
                }
                return Unit
            }
        }
    }
}
