package app.selection;

/**
 * This is created once at class load and shared by every caller.
 */
public abstract class DeleteLabelLambdas {
    public static final U.a_2 deleteLabel = new U.a_2(2034840445, DeleteButtonLabel.DELETE_LABEL, false);
}
