/*
 * Turns a long into a hex string and back for storage. Encoding prepends six characters from
 * PubFun.of_get_device_id and frames the UTF-8 text with a size word and a checksum. It then
 * zero-pads the frame to a 16-byte multiple, encrypts it with AES in CBC mode without padding
 * under the key and IV set in the constructor, and writes lowercase hex. Decoding reverses each
 * step, rejects a checksum mismatch and drops the six-character prefix. Both static entry points
 * share one lazily created instance.
 */
package unnamed;

import android.util.Log;

import com.tortador.pub.PubFun;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密算法
 * 
 */
@SuppressWarnings("all")
public final class AesCodec {
	private SecretKeySpec key;
	private IvParameterSpec iv;
	private Cipher cipher;

	public static long decodeLong(String sec_num_str) {
		long org_num = 0;
		try {
			if (instance == null) {
				instance = new AesCodec();
			}

			String ret_str = instance.decryptHex(sec_num_str);
			// Needs the six-character prefix plus at least one digit. For example, 123456250
			// yields 250, while empty or rejected input yields 0.
			if (ret_str.length() < 7) {
				return 0;
			}

			org_num = Long.parseLong(ret_str.substring(6));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// Also reached when the hex holds a non-hex pair, because hexToBytes parses each pair
			// with Integer.parseInt.
			org_num = -1;
		}

		return org_num;
	}

	public static String encodeLong(long org_num) {
		String sec_num_str = "";
		try {
			if (instance == null) {
				instance = new AesCodec();
			}

			// 取设备ID前6位作为前缀
			String device_id = PubFun.of_get_device_id();
			String base_str = device_id.length() >= 6 ? device_id.substring(0, 6) : "000000";
			base_str += org_num;
			sec_num_str = instance.encryptToHex(base_str);

		} catch (Exception e) {
			e.printStackTrace();
			sec_num_str = "";
		}

		return sec_num_str;
	}

	private byte[] decrypt(byte[] input) {
		try {
			cipher.init(Cipher.DECRYPT_MODE, key, iv);
			byte[] output = cipher.doFinal(input);
			ByteBuffer bb = ByteBuffer.allocate(output.length);
			bb.put(output);
			bb.position(0);
			int size = bb.getInt();
			// Only the low 16 bits hold the length; encrypt filled the high bits with random bits.
			size &= 0xffff;
			int sum = bb.getInt();
			byte[] plaintext = new byte[size];
			// A length larger than the decrypted bytes throws here and is caught below, giving an
			// empty array.
			bb.get(plaintext, 0, size);

			// A checksum mismatch, like input the cipher rejects, yields an empty array, which
			// decodes to "" and so to 0.
			if (sum != checksum(plaintext)) {
				return new byte[0];
			}
			return plaintext;
		} catch (Exception exception) {
			return new byte[0];
		}
	}

	private String encryptToHex(String message) {
		String hex = null;
		try {
			byte[] encrypted = encrypt(message.getBytes("UTF-8"));

			if (encrypted == null) {
				return null;
			}

			hex = "";

			for (int i = 0; i < encrypted.length; i++) {
				String c = Integer.toHexString(encrypted[i] & 0xff);
				// Each byte becomes two lowercase digits, padded with 0 below 16 (e.g. 0x0a gives
				// 0a), so the hex is exactly twice the byte count.
				if ((encrypted[i] & 0xff) < 16) {
					hex += "0" + c;
				} else {
					hex += c;
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			hex = "";
		}
		return hex;
	}

	private String decryptHex(String hex) {
		String message = "";
		byte[] encrypted = hexToBytes(hex);

		if (encrypted != null) {
			byte[] decrypted = decrypt(encrypted);

			try {
				message = new String(decrypted, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				Log.e("XXXXX", "XXXXX " + e.toString());
				message = "";
			}
		}
		return message;
	}

	private static byte[] hexToBytes(String hex) {
		// Fewer than two characters gives null, which decryptHex turns into an empty message.
		if (hex == null || hex.length() < 2) {
			return null;
		}
		// An odd final character is ignored.
		byte[] raw = new byte[hex.length() / 2];
		for (int i = 0; i < raw.length; ++i) {
			raw[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return raw;
	}

	private byte[] encrypt(byte[] message) {
		try {
			// Eight header bytes plus the message, rounded up to a multiple of 16 because
			// NoPadding needs whole blocks. A 9-byte message gives (8+9+15)/16*16 = 32, and the
			// unused tail stays zero.
			int length = (8 + message.length + 15) / 16 * 16;
			ByteBuffer bb = ByteBuffer.allocate(length);
			Random r = new Random(System.currentTimeMillis());
			int randomInt = r.nextInt() & 0x7fff;
			// Fifteen random bits shifted left by 16 keep the sign bit clear and leave the low 16
			// bits for the length; random 5 and length 9 give 0x00050009.
			int size = randomInt << 16 | message.length;
			bb.putInt(size);
			bb.putInt(checksum(message));
			for (int i = 0; i < message.length; i++) {
				bb.put(message[i]);
			}
			cipher.init(Cipher.ENCRYPT_MODE, key, iv);
			byte[] encrypted = cipher.doFinal(bb.array());
			return encrypted;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("XXXXX", "XXXXX " + e.toString());
		}

		return null;
	}

	private static int checksum(byte[] data) {
		try {
			byte[] temp = new byte[4];
			for (int i = 0; i < temp.length; i++) {
				temp[i] = 0;
			}
			for (int i = 0; i < data.length; i++) {
				// Folds the data into four bytes by XOR, using each byte's position modulo 4.
				temp[i % 4] ^= data[i];
			}
			int sum = 36877;
			for (int i = 0; i < temp.length; i++) {
				// The temp bytes are signed, so values above 127 subtract, and the shifts wrap
				// within 32 bits.
				sum = (sum << 8) + temp[i];
			}

			if ((sum & 0x80000000) != 0) {
				// The constant has its top bit set, so the XOR clears the sign bit and the result
				// is never negative.
				sum ^= 0x8aaaaaaa;
			}
			return sum;
		} catch (Throwable e) {
			e.printStackTrace();
			Log.e("XXXXX", "XXXXX " + e.toString());
			return 36877;
		}

	}

	/**
	 * Shared by decodeLong and encodeLong and created on first use.
	 */
	private static AesCodec instance;

	public AesCodec() {
		iv = new IvParameterSpec(hexToBytes("a8753c87eaa66f8fe8637ca9a8444f02"));

		key = new SecretKeySpec(hexToBytes("957cebec34f1c8719d616d62fc8a3e95"), "AES");

		// If the transformation is unavailable, cipher stays null; encrypt then returns null and
		// decrypt an empty array through their catch blocks.
		try {
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			Log.e("XXXXX", "XXXXX " + e.toString());
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			Log.e("XXXXX", "XXXXX " + e.toString());
		}

	}
}
