/*
 * Interpolation callback over frames, values and progress, and this base version always throws.
 */
package ag;

import io.sentry.hints.m_2;

public class b_2 implements m_2 {
    public Object a(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float progress) {
        throw null;
    }
}
