package app.selection;

/**
 * Both wrappers are created once at class load; the delete wrapper holds its own label instance,
 * separate from DeleteLabelLambdas.
 */
public abstract class FolderListLambdas {
    public static final U.a_2 addFolderIcon = new U.a_2(1296711713, AddFolderIcon.INSTANCE, false);
    public static final U.a_2 deleteLabel = new U.a_2(1028276206, DeleteButtonLabel.FOLDER_DELETE_LABEL, false);
}
