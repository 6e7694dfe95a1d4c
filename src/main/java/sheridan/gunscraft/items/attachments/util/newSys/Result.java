package sheridan.gunscraft.items.attachments.util.newSys;

/**
 * The answer to an install or removal; the message is a translation key shown to the player on a
 * refusal.
 */
public class Result {

    /**
     * Success carries an empty message, since there is no refusal to show.
     */
    public static final Result SUCCESS = new Result(true, "");

    public final boolean success;

    public final String message;

    public Result(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
