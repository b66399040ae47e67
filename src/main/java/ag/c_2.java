/*
 * Mutable pair of floats printed as "2.0x3.0". The no-argument form sets both to 1.
 */
package ag;

public final class c_2 {
    public float a;
    public float b;

    public c_2(
            float a,
            float b
    ) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final String toString() {
        return a + "x" + b;
    }

    public c_2() {
        this(1.0F, 1.0F);
    }
}
