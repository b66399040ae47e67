package ui.theme;

import app.ui.PaddingValues;

import shape.CornerShapes;

public final class DefaultTextStyles {

    /**
     * Built once at class load and shared by every user.
     */
    public final static PaddingValues defaultTextStyle = new PaddingValues(CornerShapes.rounded(4f), CornerShapes.rounded(4f), CornerShapes.rounded(0), 17);
}
