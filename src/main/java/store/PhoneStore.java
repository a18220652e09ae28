package store;

import com.draromex.education.db.entity.UserData;

import io.paperdb.Paper;

/**
 * The signed-in user (a copy of its UserData row) and the last student phone, kept in Paper.
 */
public class PhoneStore {
    private static final String USER_KEY = "user";
    private static final String PHONE_KEY = "phone";

    /**
     * Null when no one is signed in.
     */
    public static UserData getCurrentUser() {
        return Paper.book().read(USER_KEY, null);
    }

    public static void saveUser(UserData data) {
        Paper.book().write(USER_KEY, data);
    }

    public static void logout() {
        Paper.book().delete(USER_KEY);
    }

    public static String getPhone() {
        return Paper.book().read(PHONE_KEY, "");
    }

    public static void savePhone(String phone) {
        Paper.book().write(PHONE_KEY, phone);
    }
}
