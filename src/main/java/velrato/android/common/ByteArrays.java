/*
 * Packs lists of floats or ints into big-endian byte arrays, four bytes per value, and unpacks
 * them back into arrays. Floats travel as their int bit patterns through the same int packing. For
 * example, int 258 becomes bytes 00 00 01 02.
 */
package velrato.android.common;

import android.support.annotation.Nullable;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class ByteArrays {
	@Nullable
	public static byte[] floatsToBytes(final List<Float> floats) {
		final byte[] result;
		final float[] floatArray = new float[floats.size()];
		for (int i = 0; i < floats.size(); i++) {
			floatArray[i] = floats.get(i);
		}

		final int[] intArray = new int[floatArray.length];
		for (int i = 0; i < floatArray.length; i++) {
			intArray[i] = Float.floatToIntBits(floatArray[i]);
		}

		result = packInts(intArray);

		return result;
	}

	@Nullable
	public static byte[] intsToBytes(final List<Integer> ints) {
		final byte[] result;

		if (ints == null) {
			result = null;
		}
		else {
			final int[] intArray = new int[ints.size()];
			for (int i = 0; i < intArray.length; i++) {
				intArray[i] = ints.get(i);
			}

			result = packInts(intArray);
		}

		return result;
	}

	@Nullable
	private static byte[] packInts(final int[] intArray) {
		final byte[] result = new byte[4 * intArray.length];

		for (int i = 0; i < intArray.length; i++) {
			// Each unsigned shift moves one byte to the bottom, and the byte cast keeps only those
			// low 8 bits.
			result[4 * i] = (byte) (intArray[i] >>> 24);
			result[4 * i + 1] = (byte) (intArray[i] >>> 16);
			result[4 * i + 2] = (byte) (intArray[i] >>> 8);
			result[4 * i + 3] = (byte) (intArray[i]);
		}

		return result;
	}

	@Nullable
	public static float[] bytesToFloats(final byte[] bytes) {
		final float[] result;

		if (bytes == null) {
			result = null;
		}
		else {
			final int[] ints = bytesToInts(bytes);
			result = new float[ints.length];

			for (int i = 0; i < ints.length; i++) {
				result[i] = Float.intBitsToFloat(ints[i]);
			}
		}

		return result;
	}

	@Nullable
	public static int[] bytesToInts(final byte[] bytes) {
		final int[] result;

		if (bytes == null) {
			result = null;
		}
		else {
			// Any 1 to 3 trailing bytes beyond a multiple of four are ignored. The first byte is
			// not masked, so its sign fills the top bits: FF FF FF FE gives -2.
			result = new int[bytes.length / 4];
			for (int i = 0; i < result.length; i++) {
				result[i] = (bytes[4 * i] << 24) + ((bytes[4 * i + 1] & 0xFF) << 16) + ((bytes[4 * i + 2] & 0xFF) << 8) + (bytes[4 * i + 3] & 0xFF);
			}
		}

		return result;
	}
}
