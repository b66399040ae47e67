/*
 * Keeps one field that the no-argument constructor fills with the device's LargeJpegImageQuirk and
 * the other constructor fills with a function. handleCorruption applies that field as a function
 * to the CorruptionException, while findEndOfImage reads it as the quirk and trims JPEG bytes to
 * where the image really ends.
 */
package app.exceptions;

import android.os.Build;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import java.util.Locale;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

import kotlin.jvm.functions.Function1;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

public final class LargeJpegQuirkChecker implements CorruptionHandler {

	public final Object quirk;

	public LargeJpegQuirkChecker() {
		quirk = (LargeJpegImageQuirk) DeviceQuirks.get(LargeJpegImageQuirk.class);
	}

	public LargeJpegQuirkChecker(Function1 quirk) {
		this.quirk = quirk;
	}

	@Override
	public Object handleCorruption(CorruptionException carrier, kotlin.coroutines.Continuation continuation) {
		return ((Function1) quirk).invoke(carrier);
	}

	/**
	 * The length comes back unchanged unless the quirk exists and either flags the bytes or the
	 * array exceeds 10,000,000 bytes. Once the search runs, a missing end marker also yields the
	 * full length.
	 */
	public int findEndOfImage(byte[] byteArray) {
		if ((LargeJpegImageQuirk) quirk != null) {
			// Check for known problematic devices/firmware
			boolean hasSamsungNougatQuirk = ((LargeJpegImageQuirk) quirk).shouldCheckInvalidJpegData(byteArray);
			boolean minFileSize = byteArray.length > 10 * 1000 * 1000;

			// Look for the end-of-image marker (0xFFD9) after the start-of-scan marker (0xFFDA).
			if (hasSamsungNougatQuirk || minFileSize) {
				// Index 2 skips the start-of-image marker. Each other segment is skipped by its
				// big-endian length plus the two marker bytes, so FF E0 00 10 at index 2 moves i
				// to 20.
				int i = 2;
				int foundEndIndex = -1;

				while (i + 4 <= byteArray.length) {
					if (byteArray[i] == (byte) 0xFF) {
						int markerLength = ((byteArray[i + 2] & 0xFF) << 8) | (byteArray[i + 3] & 0xFF);
						if (byteArray[i] == (byte) 0xFF && byteArray[i + 1] == (byte) 0xDA) {
							for (int j = i + 2; j + 2 <= byteArray.length; ++j) {
								if (byteArray[j] == (byte) 0xFF && byteArray[j + 1] == (byte) 0xD9) {
									foundEndIndex = j + 2;
									break;
								}
							}
							break;
						}
						i += markerLength + 2;
					} else {
						break;
					}
				}

				return foundEndIndex != -1 ? foundEndIndex : byteArray.length;
			} else {
				return byteArray.length;
			}
		} else {
			return byteArray.length;
		}
	}


}
