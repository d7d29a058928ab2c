package standin.state;

/**
 * Stand-in backend (not the app's real server): a registered user. Endpoints read and change the
 * fields; they shape what the app gets from them.
 */
public class User {
    public final int id;
    /** As the app sends it, e.g. "852-91234567"; null when registered by email. */
    public String mobile;
    /** Null when registered by mobile. */
    public String email;
    public String password;
    public String username;
    /** The avatar's path or address; "" for none. */
    public String avatar = "";
    /** The language the user chose: "1" Chinese, "2" English. */
    public String lang = "1";
    /** Points: earned by paid orders and evaluations, spent on payments (see {@link Points}). */
    public int score;
    /** The name beside the user name (the profile's {@code first_name}); "" for none. */
    public String firstName = "";
    /** 1 male, 2 female, 0 not told. */
    public int gender;

    User(int id) {
        this.id = id;
    }
}
