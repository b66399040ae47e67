/*
 * Three helpers around images, views and stack traces. createPainter picks a Painter by image
 * kind: a qe.a_2 is unwrapped to its Bitmap, a qe.d_2 goes through qe.p_2.a with the context's
 * resources and is mutated first, and any other image becomes a ViewPainter. findParentViewParent
 * falls back to a ViewParent kept under the view_tree_disjoint_parent tag, and a trims runs of
 * repeating stack frames.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;

import c3.k0_2;

import veldetra.app.driver.R;

import java.util.HashMap;

public final class PreviewPainterHelper implements zh.b_2 {
    public static final h3.b_2 createPainter(qe.i_2 image, Context context, int quality) {
        if (image instanceof qe.a_2) {
            Bitmap bitmap = ((qe.a_2) image).a;
            return ch.j_2.a(new k0_2(bitmap), quality);
        }
        if (image instanceof qe.d_2) {
            return new gg.b_2(qe.p_2.a(image, context.getResources()).mutate());
        }
        return new ViewPainter(image);
    }

    public static final ViewParent findParentViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    // Collapses repeated runs of frames, keeping a limited number of repetitions.
    @Override
    public StackTraceElement[] a(StackTraceElement[] trace) {
        // map keeps the index at which each frame last began a step; trimmed never needs more room
        // than the input.
        HashMap map = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[trace.length];
        int count = 0;
        int repetitions = 1;
        int lastIndex;
        for (int index = 0; index < trace.length; index = lastIndex + 1) {
            StackTraceElement element = trace[index];
            Integer previousIndex = (Integer) map.get(element);
            copy: {
                if (previousIndex != null) {
                    int start = previousIndex;
                    int cycleLength = index - start;
                    // A repeat is tested only when a whole cycle, from the frame's last index to
                    // here, fits in what remains; the cycle is then compared frame by frame.
                    if (index + cycleLength <= trace.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                int length = index - previousIndex.intValue();
                                // Past ten copies in a row the cycle is skipped rather than
                                // copied. Example: 22 frames of A,B keep the first pair plus nine
                                // repeats, 20 frames in all.
                                if (repetitions < 10) {
                                    System.arraycopy(trace, index, trimmed, count, length);
                                    count += length;
                                    repetitions++;
                                }
                                length--;
                                lastIndex = length + index;
                                break copy;
                            }
                            if (!trace[start + offset].equals(trace[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                trimmed[count] = trace[index];
                count++;
                // A single copied frame breaks the run, so the next repeat counts from one again.
                repetitions = 1;
                lastIndex = index;
            }
            map.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // An unchanged trace, including an empty one, comes back as the input array itself.
        if (count < trace.length) {
            return result;
        }
        return trace;
    }
}
