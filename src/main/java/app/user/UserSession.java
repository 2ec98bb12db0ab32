package app.user;

/**
 * The user's standing sent along with server replies: level, coin balance and the session it
 * belongs to.
 */
public class UserSession {
    public int level;
    public double balance;
    public long sessionId;
}
