/*
 * Holds a Material 3 Shapes: extraSmall and extraLarge keep the ShapeDefaults shapes; small and
 * medium get 4-unit rounded corners, large gets 0.
 */
package ui.theme;

import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;

public final class DefaultTextStyles {

    public final static Shapes defaultTextStyle = new Shapes(ShapeDefaults.INSTANCE.getExtraSmall(), ThemeShapes.roundedCorners(4f), ThemeShapes.roundedCorners(4f), ThemeShapes.roundedCorners(0f), ShapeDefaults.INSTANCE.getExtraLarge());
}
