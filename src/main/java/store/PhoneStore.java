package store;

import com.draromex.education.db.entity.UserData;

import io.paperdb.Paper;

/**
 * The signed-in user (a copy of its UserData row) and the last student phone, kept in Paper.
 */
public class PhoneStore {
    private static final String user = "user";
    private static final String phone = "phone";

    /**
     * Null when no one is signed in.
     */
    public static UserData getCurrentUser() {
        return Paper.book().read(user, null);
    }

    public static void saveUser(UserData data) {
        Paper.book().write(user, data);
    }

    public static void logout() {
        Paper.book().delete(user);
    }

    public static String getPhone() {
        return Paper.book().read(phone, "");
    }

    public static void savePhone(String new_phone) {
        Paper.book().write(phone, new_phone);
    }
}
