/*
 * Extends ff.h_2 with an onDetach callback that every implementer must supply.
 */
package app.ui.image;

public interface DetachableSource extends ff.h_2 {
    void onDetach();
}
