/*
 * Builds, when the class is first loaded, the fixed composable lambdas that the server settings
 * screen places in its dialogs, buttons and top bar. Each one is a ComposableLambda wrapping a
 * small content object whose byte kind selects what it renders, so two content classes serve every
 * slot here. The integer given to composableLambdaInstance is a fixed key that identifies the
 * lambda's group to the Compose runtime. The false argument makes the lambda untracked, which fits
 * because each wrapped object holds only its constant kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The server form's fixed composable lambdas, made once: the dialogs' titles and texts, the
 * buttons' labels and the back icon.
 */
public final class ComposableSingletons$ServerSettingsKt {
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1226937585, false, new DialogTitleContent((byte) 21));
    public static final ComposableLambda certificateDialogTitle = ComposableLambdaKt.composableLambdaInstance(-1493215466, false, new DialogTitleContent((byte) 28));
    public static final ComposableLambda confirmDialogTitle = ComposableLambdaKt.composableLambdaInstance(1958449713, false, new DialogTitleContent((byte) 25));
    public static final ComposableLambda confirmDialogText = ComposableLambdaKt.composableLambdaInstance(-1872436912, false, new DialogTitleContent((byte) 0));
    /**
     * From here on the content comes from ScreenContentLambda instead of DialogTitleContent, with
     * kinds 13 to 18 in the same order as these fields.
     */
    public static final ComposableLambda pinnedCertificateAction = ComposableLambdaKt.composableLambdaInstance(-582117702, false, new ScreenContentLambda((byte) 13));
    public static final ComposableLambda secondaryButtonContent = ComposableLambdaKt.composableLambdaInstance(873212279, false, new ScreenContentLambda((byte) 14));
    public static final ComposableLambda trustButtonContent = ComposableLambdaKt.composableLambdaInstance(-1018569254, false, new ScreenContentLambda((byte) 15));
    public static final ComposableLambda certificateCancelContent = ComposableLambdaKt.composableLambdaInstance(506303547, false, new ScreenContentLambda((byte) 16));
    public static final ComposableLambda clearCertificateContent = ComposableLambdaKt.composableLambdaInstance(-1266372620, false, new ScreenContentLambda((byte) 17));
    public static final ComposableLambda confirmCancelContent = ComposableLambdaKt.composableLambdaInstance(1255813205, false, new ScreenContentLambda((byte) 18));
}
