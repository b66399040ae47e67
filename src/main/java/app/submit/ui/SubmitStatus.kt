/*
 * Renders the status-submission part of a delivery screen: a selectable list of statuses, an
 * optional attachments panel, and a row holding a submit button and a cancel button.
 * DeliveryContent creates the screen state once through the `comp.g()`/`comp.D()` slot pattern,
 * including the selected-status holder and the cameraVisible flag, and reads those values back on
 * every pass. The cameraVisible flag switches the whole screen between the form and a
 * BarcodeScannerScreen in picture-capture mode. StatusActions resolves the selected id against the
 * status models to decide whether submit is enabled. Both composables hand `comp.W()` a lambda
 * that re-invokes them through the Retry wrappers with the same arguments.
 */
package app.submit.ui

import al.i0_2
import am.l1_2
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.attachments.AttachmentsPanel
import app.attachments.DeliveryMediaType
import app.auth.otp.ThunkFunction
import app.camera.BarcodeScannerScreen
import app.camera.ScanMode
import app.screens.PictureActions
import app.screens.StatusUpdateInfo
import app.status2.StatusModel
import app.ui.components.Button
import app.ui.components.ButtonShape
import app.ui.components.LottieAnimation
import app.util.g0_2
import veldetra.app.driver.R
import dm.s0_2
import app.ui.m0_2
import j2.a4_2
import j2.e4_2
import j2.r1_2
import n1.n0_2
import ui.theme.ThemeColors

/**
 * Draws either a loading animation or the submit and cancel buttons. The `changed` argument packs
 * three bits per parameter: the bits for id are at mask 6, isLoading at 48, statusModel at 384,
 * onUpdateDynamicStatus at 3072, onCancel at 24576 and selectedPictures at 196608. Bit 0 is set by
 * the Retry wrapper.
 */
@Suppress("FunctionName")
fun StatusActions(
    id: r1_2<Any?>,
    isLoading: Boolean,
    statusModel: List<StatusModel>,
    onUpdateDynamicStatus: (StatusModel) -> Unit,
    onCancel: SetFlagAction,
    selectedPictures: List<Bitmap>,
    composer: j2.j_2,
    changed: Int
) {
    val comp = composer.q(2095227062)
        // When the caller left a parameter's bits at zero, they are filled here: 4, 32, 256 and so
        // on when the comp check returns true, and otherwise 2, 16, 128 and so on. Bits that the
        // caller supplied are kept unchanged.
        var id2 = changed
        if ((changed and 6) == 0) {
            id2 = (if (comp.L(id)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            id2 = id2 or if (comp.d(isLoading)) 32 else 16
        }
        if ((changed and 384) == 0) {
            id2 = id2 or if (comp.l(statusModel)) 256 else 128
        }
        if ((changed and 3072) == 0) {
            id2 = id2 or if (comp.l(onUpdateDynamicStatus)) 2048 else 1024
        }
        if ((changed and 24576) == 0) {
            id2 = id2 or if (comp.l(onCancel)) 16384 else 8192
        }
        if ((196608 and changed) == 0) {
            id2 = id2 or if (comp.l(selectedPictures)) 131072 else 65536
        }

        // 74899 is bit 0 plus the lower flag bit of each group, and 74898 is the sum of all the
        // "else" values (2+16+128+1024+8192+65536). The test is therefore false only when every
        // parameter took its "else" value and bit 0 is clear. In that case `comp.v()` runs instead
        // of the body.
        if (!comp.B(id2 and 1, (id2 and 74899) != 74898)) {
            comp.v()
        } else {
        // Stays null until the search below finds a model whose id equals `id.value`.
        var status = null as StatusModel?
        val buttonHeight = 44.0f
    // While loading, the button row is replaced entirely by a single container that is
    // buttonHeight tall and holds the loading_balls animation.
    if (isLoading) {
            comp.M(150014451)
        val paddingModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.f_2.a, buttonHeight),
            (comp.J(g2.p0_2.a) as m0_2).a,
            ButtonShape
        )
        val boxPolicy = n1.g_2.d(v2.c_2.a_2.e, false)
        // This is the container sequence repeated throughout the file: take `comp.E()` and
        // `comp.P()`, materialize the modifier, call `comp.s()`, then `comp.n(constructor)` or
        // `comp.A()` depending on `comp.S`, then apply the policy, the map, the key hash and the
        // modifier through `e4_2.i`. The matching `comp.U(true)` closes it.
        val keyHash = comp.E()
        val localMap = comp.P()
        val materialized = androidx.compose.ui.c_2.c(paddingModifier, comp)
        val constructor = v3.e_2.a_2.b_5
        comp.s()
        if (comp.S) {
            comp.n(constructor)
        } else {
            comp.A()
        }
        e4_2.i(comp, boxPolicy, v3.e_2.a_2.e)
        e4_2.i(comp, localMap, v3.e_2.a_2.d_4)
        val setKeyHash = v3.e_2.a_2.f
        // The key hash is passed on only on the first pass (`comp.S`) or when it differs from the
        // value returned by `comp.g()`.
        if (comp.S || comp.g() != keyHash) {
            f1.d_2.a(keyHash, comp, keyHash, setKeyHash)
        }
        e4_2.i(comp, materialized, v3.e_2.a_2.c_4)
        LottieAnimation(R.raw.loading_balls, null, comp, 0, 2)
        comp.U(true)
        comp.U(false)
    } else {
            comp.M(150420768)
        // Find the status model matching the selected id
        val iterator = statusModel.iterator()
        while (true) {
            if (!iterator.hasNext())  {
                    break
            }
            val next = iterator.next()
            if (next.id == id.value) {
                status = next
                break
            }
        }
        val fillElement = androidx.compose.foundation.layout.f_2.a
        val rowPolicy = n0_2.a(n1.b_2.a, v2.c_2.a_2.j, comp, 0)
        val keyHash = comp.E()
        val localMap = comp.P()
        val materialized = androidx.compose.ui.c_2.c(fillElement, comp)
        val constructor = v3.e_2.a_2.b_5
        comp.s()
        if (comp.S) {
            comp.n(constructor)
        } else {
            comp.A()
        }
        e4_2.i(comp, rowPolicy, v3.e_2.a_2.e)
        e4_2.i(comp, localMap, v3.e_2.a_2.d_4)
        val setKeyHash = v3.e_2.a_2.f
        if (comp.S || comp.g() != keyHash) {
            f1.d_2.a(keyHash, comp, keyHash, setKeyHash)
        }
        e4_2.i(comp, materialized, v3.e_2.a_2.c_4)
        // The weight is the constant 1.0f, so this check always passes. The next line clamps the
        // weight to Float.MAX_VALUE before building a fill-enabled LayoutWeightElement.
        if (!(1.0f > 0.0)) {
            o1.a_2.a("invalid weight; must be greater than zero")
        }
        val weightModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        // Submit is disabled only for a final status that has no pictures. For example, a final
        // status with zero pictures gives false, the same status with one picture gives true, and
        // a non-final status or no match gives true.
        val submitEnabled = status == null || !status.isFinal || !selectedPictures.isEmpty()
        val contentColor = c3.j1_2.f
        val string = b4.e_2.a(R.string.submitStatus, comp)
        val buttonBackground = ThemeColors.primary
        val disabledColor = c3.j1_2.b
        val border = g0_2.b(1f, disabledColor)
        // 7168 masks the onUpdateDynamicStatus group (1024+2048+4096). A value of 2048 means that
        // parameter was flagged as changed, so the action is rebuilt either then or when status
        // changes.
        val submitChanged = comp.l(status) or ((id2 and 7168) == 2048)
        var submitAction = comp.g()
        val empty = j2.j_2.a_2.a
        // The submit action is reused across passes unless its inputs changed or the slot still
        // holds the empty marker. In that case a NullSafeAction over the resolved status and
        // callback is created and stored with `comp.D`.
        if (submitChanged || submitAction === empty) {
            submitAction = NullSafeAction(status, onUpdateDynamicStatus)
            comp.D(submitAction)
        }
        // The submit button gets a weight of 1 so it shares the row equally with the cancel
        // button. It receives the primary background, a 1f border in disabledColor, and
        // submitEnabled.
        Button(weightModifier, contentColor, submitAction as () -> Unit, string, buttonBackground, false, buttonHeight, 0L, border, submitEnabled, comp, 102260784, 160)
        // A 16f element from `f_2.k` sits between the two weighted buttons.
        i0_2.a(androidx.compose.foundation.layout.f_2.k(Modifier, 16f), comp)
        val weight2 = 1.0f
        if (!(1.0f > 0.0)) {
            o1.a_2.a("invalid weight; must be greater than zero")
        }
        val weightModifier2 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight2, true)
        val string2 = b4.e_2.a(R.string.cancelStatus, comp)
        // 57344 masks the onCancel group (8192+16384+32768). A value of 16384 marks onCancel as
        // changed, which forces a new CallbackAction.
        val cancelChanged = (id2 and 57344) == 16384
        var cancelAction = comp.g()
        if (cancelChanged || cancelAction === empty) {
            cancelAction = CallbackAction(onCancel)
            comp.D(cancelAction)
        }
        // The cancel button takes disabledColor and contentColor in the positions opposite to the
        // submit button and has no border.
        Button(weightModifier2, disabledColor, cancelAction as () -> Unit, string2, contentColor, false, buttonHeight, 0L, null, false, comp, 1597488, 928)
        comp.U(true)
        comp.U(false)
    }
    }
    // When `comp.W()` returns non-null, its `d` receives a lambda that calls StatusActions again
    // with the same arguments and the original `changed`, by way of StatusActionsRetry.
    val fo = comp.W()
    if (fo == null) {
        return
    }
    fo.d = { restartComposer: j2.j_2, _: Int ->
        StatusActionsRetry(id, isLoading, statusModel, onUpdateDynamicStatus, onCancel, selectedPictures, restartComposer, changed)
    }
}

/**
 * Builds the full status screen. It holds the remembered state, chooses between the form and the
 * camera, and passes the selection and loading flags down to StatusActions.
 */
@Suppress("FunctionName")
fun DeliveryContent(
    statusUpdateInfo: StatusUpdateInfo,
    pictureActions: PictureActions,
    isLoading: Boolean,
    onCancel: SetFlagAction,
    thunk: ThunkFunction,
    statusType: Int,
    composer: j2.j_2,
    changed2: Int
) {
        val comp = composer.q(291180966)
        // Unlike StatusActions, every group is ORed in regardless of the incoming bits. The layout
        // is: statusUpdateInfo 4/2, pictureActions 32/16, isLoading 256/128, onCancel 2048/1024,
        // thunk 16384/8192 and statusType 131072/65536.
        val changed3 = changed2 or (if (comp.l(statusUpdateInfo)) 4 else 2) or
            (if (comp.l(pictureActions)) 32 else 16) or
            (if (comp.d(isLoading)) 256 else 128) or
            (if (comp.l(onCancel)) 2048 else 1024) or
            (if (comp.l(thunk)) 16384 else 8192) or
            (if (comp.i(statusType)) 131072 else 65536)
        if (!comp.B(changed3 and 1, (changed3 and 74899) != 74898)) {
            comp.v()
        } else {
        // Isolates the thunk group once. The value 16384 in this group decides whether each of the
        // back actions built from thunk is rebuilt.
        val thunkFlags = changed3 and 57344
        val thunkChanged = thunkFlags == 16384
        var backAction = comp.g()
        val empty = j2.j_2.a_2.a
        if (thunkChanged || backAction === empty) {
            backAction = SystemBackAction(thunk, 0)
            comp.D(backAction)
        }
        f.i_2.a(false, backAction as () -> Unit, comp, 0, 1)
        // Every remembered value below is created only when its slot returns the empty marker, so
        // it is built on the first pass and reused afterwards.
        var value2 = comp.g()
        if (value2 === empty) {
            value2 = s0_2.g(null)
            comp.D(value2)
        }
        val emptyState = value2 as r1_2<*>
        var value3 = comp.g()
        if (value3 === empty) {
            value3 = s0_2.g(java.lang.Boolean.FALSE)
            comp.D(value3)
        }
        // Starts false. While it reads false the form is shown, and once it reads true the camera
        // screen replaces the whole form.
        val cameraVisible = value3 as r1_2<*>
        val inputs = arrayOf<Any>()
        var initAction = comp.g()
        if (initAction === empty) {
            initAction = SelectedStatusInit()
            comp.D(initAction)
        }
        // Created with an empty inputs array and SelectedStatusInit. The same holder is passed to
        // StatusList to record the choice and to StatusActions to resolve it, which is what links
        // the list selection to the submit button.
        val selectedStatus = s2.c_2.b(inputs, initAction as () -> Any?, comp, 48) as r1_2<Any?>
        var value4 = comp.g()
        if (value4 === empty) {
            // Built from a ValueProvider over selectedStatus. Its value, read as a Boolean,
            // decides whether the attachments panel is drawn.
            value4 = s0_2.e(ValueProvider(selectedStatus, 0))
            comp.D(value4)
        }
        val showPictures = value4 as a4_2<*>
        var value5 = comp.g()
        if (value5 === empty) {
            value5 = t2.s_2<Any?>()
            comp.D(value5)
        }
        val pictureList = value5 as t2.s_2<*>
        var value7 = comp.g()
        if (value7 === empty) {
            // Starts at SIGNATURE. It is shared with the reset handler and the capture handler of
            // the camera branch.
            value7 = s0_2.g(DeliveryMediaType.SIGNATURE)
            comp.D(value7)
        }
        val dialogVisibleType = value7 as r1_2<*>
        var value9 = comp.g()
        if (value9 === empty) {
            value9 = s0_2.g("")
            comp.D(value9)
        }
        val mediaText = value9 as r1_2<*>
        val context = comp.J(AndroidCompositionLocals_androidKt.b_5) as Context
        if (!(cameraVisible.value as Boolean)) {
            comp.M(-1260547655)
            val fillElement = androidx.compose.foundation.layout.f_2.c
            val padding = 16f
            // The column fills the screen, with 16f padding on the start, end and bottom and 13f
            // on top.
            val paddedModifier = androidx.compose.foundation.layout.e_2.i(fillElement, padding, 13f, padding, padding)
            val arrangement = n1.b_2.c
            val horizontalAlignment = v2.c_2.a_2.m
            val columnPolicy = n1.i_2.a(arrangement, horizontalAlignment, comp, 0)
            val keyHash = comp.E()
            val localMap = comp.P()
            val materialized = androidx.compose.ui.c_2.c(paddedModifier, comp)
            val constructor = v3.e_2.a_2.b_5
            comp.s()
            if (comp.S) {
                comp.n(constructor)
            } else {
                comp.A()
            }
            val setMeasurePolicy = v3.e_2.a_2.e
            e4_2.i(comp, columnPolicy, setMeasurePolicy)
            val setLocalMap = v3.e_2.a_2.d_4
            e4_2.i(comp, localMap, setLocalMap)
            val setKeyHash = v3.e_2.a_2.f
            if (comp.S || comp.g() != keyHash) {
                f1.d_2.a(keyHash, comp, keyHash, setKeyHash)
            }
            val setModifier = v3.e_2.a_2.c_4
            e4_2.i(comp, materialized, setModifier)
            // statusType selects the header. A value of 1 uses the pick-up title with
            // PickUpBackAction, 2 uses the not-delivery title with DeliveryBackAction, and any
            // other value uses the not-delivery title with DefaultBackAction.
            if (statusType != 1) {
                if (statusType != 2) {
                    comp.M(-1966876643)
                    val headerChanged = thunkFlags == 16384
                    var headerAction = comp.g()
                    if (headerChanged || headerAction === empty) {
                        headerAction = DefaultBackAction(thunk, 0)
                        comp.D(headerAction)
                    }
                    BackHeader(null, R.string.submitNotDeliveryTitle, 0L, headerAction as () -> Unit, comp, 0, 5)
                    comp.U(false)
                } else {
                    comp.M(-1967077027)
                    val headerChanged = thunkFlags == 16384
                    var headerAction = comp.g()
                    if (headerChanged || headerAction === empty) {
                        headerAction = DeliveryBackAction(thunk, 0)
                        comp.D(headerAction)
                    }
                    BackHeader(null, R.string.submitNotDeliveryTitle, 0L, headerAction as () -> Unit, comp, 0, 5)
                    comp.U(false)
                }
            } else {
                comp.M(-1967272513)
                val headerChanged = thunkFlags == 16384
                var headerAction = comp.g()
                if (headerChanged || headerAction === empty) {
                    headerAction = PickUpBackAction(thunk, 0)
                    comp.D(headerAction)
                }
                BackHeader(null, R.string.submitNotPickUpTitle, 0L, headerAction as () -> Unit, comp, 0, 5)
                comp.U(false)
            }
            val weight: Double = 1.0
            if (!(weight > 0.0)) {
                o1.a_2.a("invalid weight; must be greater than zero")
            }
            // The content area takes weight 1 of the column and adds 16f bottom padding, so the
            // action row below keeps its own height.
            val contentModifier = androidx.compose.foundation.layout.e_2.j(LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 0.0f, padding, 7)
            val topStart = v2.c_2.a_2.a
            val boxPolicy = n1.g_2.d(topStart, false)
            val contentKeyHash = comp.E()
            val contentLocalMap = comp.P()
            val contentMaterialized = androidx.compose.ui.c_2.c(contentModifier, comp)
            comp.s()
            if (comp.S) {
                comp.n(constructor)
            } else {
                comp.A()
            }
            e4_2.i(comp, boxPolicy, setMeasurePolicy)
            e4_2.i(comp, contentLocalMap, setLocalMap)
            if (comp.S || comp.g() != contentKeyHash) {
                f1.d_2.a(contentKeyHash, comp, contentKeyHash, setKeyHash)
            }
            e4_2.i(comp, contentMaterialized, setModifier)
            val innerColumnPolicy = n1.i_2.a(arrangement, horizontalAlignment, comp, 0)
            val innerKeyHash = comp.E()
            val innerLocalMap = comp.P()
            val baseModifier = Modifier
            val innerMaterialized = androidx.compose.ui.c_2.c(baseModifier, comp)
            comp.s()
            if (comp.S) {
                comp.n(constructor)
            } else {
                comp.A()
            }
            e4_2.i(comp, innerColumnPolicy, setMeasurePolicy)
            e4_2.i(comp, innerLocalMap, setLocalMap)
            if (comp.S || comp.g() != innerKeyHash) {
                f1.d_2.a(innerKeyHash, comp, innerKeyHash, setKeyHash)
            }
            e4_2.i(comp, innerMaterialized, setModifier)
            if (!(weight > 0.0)) {
                o1.a_2.a("invalid weight; must be greater than zero")
            }
            // The status list gets weight 1 in the inner column, so it takes whatever height the
            // optional panel leaves free.
            StatusList(0, LayoutWeightElement(1.0f, true), comp, selectedStatus, statusUpdateInfo.statusItems)
            comp.M(-13741374)
            // When the panel is shown, an 8f element precedes a 280f-tall box with rounded 8f
            // corners on ThemeColors.imageBackground.
            if (showPictures.value as Boolean) {
                comp.M(-13685357)
                val corner = 8f
                i0_2.a(androidx.compose.foundation.layout.f_2.b(baseModifier, corner), comp)
                val panelModifier = l1_2.b(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.f_2.a, 280f),
                        ThemeColors.imageBackground,
                        u1.f_2.b(corner)
                    ),
                    u1.f_2.b(corner)
                )
                val panelPolicy = n1.g_2.d(topStart, false)
                val panelKeyHash = comp.E()
                val panelLocalMap = comp.P()
                val panelMaterialized = androidx.compose.ui.c_2.c(panelModifier, comp)
                comp.s()
                if (comp.S) {
                    comp.n(constructor)
                } else {
                    comp.A()
                }
                e4_2.i(comp, panelPolicy, setMeasurePolicy)
                e4_2.i(comp, panelLocalMap, setLocalMap)
                if (comp.S || comp.g() != panelKeyHash) {
                    f1.d_2.a(panelKeyHash, comp, panelKeyHash, setKeyHash)
                }
                e4_2.i(comp, panelMaterialized, setModifier)
                val itemModifier = androidx.compose.foundation.layout.f_2.k(baseModifier, 145f)
                    .then(androidx.compose.foundation.layout.f_2.b)
                val pictures: List<Bitmap> = pictureActions.selectedPictures
                // The camera action is created only once, because it depends only on
                // cameraVisible. The item and list actions are rebuilt whenever
                // `comp.l(pictureActions)` reports a change.
                var showCameraAction = comp.g()
                if (showCameraAction === empty) {
                    showCameraAction = ShowCameraAction(cameraVisible, 0)
                    comp.D(showCameraAction)
                }
                val itemChanged = comp.l(pictureActions)
                var itemAction = comp.g()
                if (itemChanged || itemAction === empty) {
                    itemAction = PictureItemAction(pictureActions, 0)
                    comp.D(itemAction)
                }
                val listChanged = comp.l(pictureActions)
                var listAction = comp.g()
                if (listChanged || listAction === empty) {
                    listAction = PictureListAction(pictureActions, 0)
                    comp.D(listAction)
                }
                AttachmentsPanel(fillElement, itemModifier, pictures, showCameraAction as () -> Unit, itemAction as (Bitmap) -> Unit, listAction as (Bitmap) -> Unit, comp, 3126)
                // Each `comp.U(true)` follows a container opened with `comp.s()`, and each
                // `comp.U(false)` follows a `comp.M` group. The closing order mirrors the nesting
                // above, so adding or removing a container requires changing the matching call.
                comp.U(true)
            } else {
                comp.M(-19603319)
            }
            comp.U(false)
            comp.U(false)
            comp.U(true)
            comp.U(true)
            comp.M(-1963345898)
            val actionsPolicy = n1.g_2.d(topStart, false)
            val actionsKeyHash = comp.E()
            val actionsLocalMap = comp.P()
            val actionsMaterialized = androidx.compose.ui.c_2.c(baseModifier, comp)
            comp.s()
            if (comp.S) {
                comp.n(constructor)
            } else {
                comp.A()
            }
            e4_2.i(comp, actionsPolicy, setMeasurePolicy)
            e4_2.i(comp, actionsLocalMap, setLocalMap)
            if (comp.S || comp.g() != actionsKeyHash) {
                f1.d_2.a(actionsKeyHash, comp, actionsKeyHash, setKeyHash)
            }
            e4_2.i(comp, actionsMaterialized, setModifier)
            // The flags are remapped into StatusActions' layout. isLoading moves from bits 7–8 to
            // bits 4–5 by a shift right of 3 (256 becomes 32), and onCancel moves from bits 10–11
            // to bits 13–14 by a shift left of 3 (2048 becomes 16384). The other groups are passed
            // as zero, so StatusActions computes them itself.
            StatusActions(
                selectedStatus,
                isLoading,
                statusUpdateInfo.statusModels,
                statusUpdateInfo.onUpdateDynamicStatus,
                onCancel,
                pictureActions.selectedPictures,
                comp,
                ((changed3 shr 3) and 0x70) or ((changed3 shl 3) and 0xe000)
            )
            comp.U(true)
            comp.U(false)
            comp.U(true)
            comp.U(false)
        } else {
            comp.M(-1255853139)
            val fillElement = androidx.compose.foundation.layout.f_2.c
            // Both the reset action and the capture handler receive cameraVisible and
            // dialogVisibleType, which are the same holders that selected this branch.
            var resetAction = comp.g()
            if (resetAction === empty) {
                resetAction = ResetStateAction(cameraVisible, dialogVisibleType)
                comp.D(resetAction)
            }
            var scanResultHandler = comp.g()
            if (scanResultHandler === empty) {
                scanResultHandler = ScanResultHandler(0)
                comp.D(scanResultHandler)
            }
            val captureChanged = comp.l(pictureActions)
            var captureHandler = comp.g()
            if (captureChanged || captureHandler === empty) {
                captureHandler = CaptureResultHandler(pictureActions, cameraVisible, dialogVisibleType)
                comp.D(captureHandler)
            }
            // Runs the scanner in PICTURE_CAPTURE mode. The scan handler takes only a constant,
            // while the capture handler is rebuilt when pictureActions changes.
            BarcodeScannerScreen(fillElement, resetAction as () -> Unit, scanResultHandler as (String) -> Unit, captureHandler as (Bitmap) -> Unit, ScanMode.PICTURE_CAPTURE, false, comp, 25014, 32)
            comp.U(false)
        }
        }
        // Same re-invocation hook as StatusActions. It uses the original changed2, not changed3.
        val fo2 = comp.W()
        if (fo2 != null) {
            fo2.d = { restartComposer: j2.j_2, _: Int ->
                DeliveryContentRetry(statusUpdateInfo, pictureActions, isLoading, onCancel, thunk, statusType, restartComposer, changed2)
            }
        }
}

/**
 * Forwards to StatusActions with bit 0 set. That bit makes `id2 and 1` equal to 1 and makes the
 * 74899 test true.
 */
@Suppress("FunctionName")
private fun StatusActionsRetry(
    id: r1_2<Any?>,
    isLoading: Boolean,
    statusModel: List<StatusModel>,
    onUpdateDynamicStatus: (StatusModel) -> Unit,
    onCancel: SetFlagAction,
    selectedPictures: List<Bitmap>,
    composer: j2.j_2,
    changed: Int
) {
    StatusActions(id, isLoading, statusModel, onUpdateDynamicStatus, onCancel, selectedPictures, composer, changed or 1)
}

/**
 * Forwards to DeliveryContent with bit 0 set in changed2. Because bit 0 is in the 74899 mask, the
 * test on changed3 becomes true.
 */
@Suppress("FunctionName")
private fun DeliveryContentRetry(
    statusUpdateInfo: StatusUpdateInfo,
    pictureActions: PictureActions,
    isLoading: Boolean,
    onCancel: SetFlagAction,
    thunk: ThunkFunction,
    statusType: Int,
    composer: j2.j_2,
    changed2: Int
) {
    DeliveryContent(statusUpdateInfo, pictureActions, isLoading, onCancel, thunk, statusType, composer, changed2 or 1)
}
