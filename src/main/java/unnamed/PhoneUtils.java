/*
 * Checks phone numbers: null or empty input fails, otherwise the whole string must match the
 * pattern.
 */
package unnamed;

import android.text.TextUtils;

public class PhoneUtils {

    /**
     * 判断手机号码是否合法
     */
    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && matchesPhonePattern(phone);
    }

    public static boolean matchesPhonePattern(String phone) {
        // Eleven digits: 1, then 3, 4, 5, 7 or 8, then nine more digits.
        String regex = "1[34578][0-9]{9}";
        return phone.matches(regex);
    }

}
