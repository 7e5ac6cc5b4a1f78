/*
 * Gson-mapped request that stamps itself with a user id, a local timestamp and an MD5 signature.
 * sign() sets userId and timeStr, hashes them with a fixed string through md5(), and md5()
 * hex-encodes the digest via toHex(); appCode and deviceId are left for the caller.
 */
package app.model;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class SignedRequest {

	public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
			'f' };

	public static String toHex(byte[] d) {
		char[] hex = new char[d.length * 2];
		for (int i = 0; i < d.length; i++) {
			// Masking with 0xFF maps a negative byte to 0–255, so both nibbles index 0–15; byte -1
			// becomes 255 and is written as "ff".
			int b = d[i] & 0xFF;
			hex[(i * 2) + 0] = HEX_DIGITS[b >>> 4];
			hex[(i * 2) + 1] = HEX_DIGITS[b & 0x0F];
		}
		return new String(hex);
	}

	public static String md5(String str) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so non-ASCII input may hash
			// differently between devices.
			digest.update(str.getBytes());
			byte[] d = digest.digest();
			return toHex(d);
		} catch (Exception e) {
			return "";
		}
	}

	@SerializedName("userId")
	public long userId;

	@SerializedName("appCode")
	public String appCode;

	@SerializedName("timeStr")
	public String timeStr;

	@SerializedName("sign")
	public String sign;

	@SerializedName("deviceId")
	public String deviceId;

	// The signature is the MD5 of "userId_timeStr_salt".
	public void sign(long userId) {
		this.userId = userId;
		// The pattern yields 14 digits in the device's default time zone.
		this.timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		String s = String.format("%s_%s_%s", userId, this.timeStr, "SIGN_SALT_PLACEHOLDER");
		this.sign = md5(s);
	}
}
