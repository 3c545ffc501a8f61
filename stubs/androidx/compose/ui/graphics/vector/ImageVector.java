// Stand-in for compose-ui-graphics' ImageVector and its Builder: keeps the icon's name, sizes and
// paths. Nothing is drawn.
package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.Brush;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only name, autoMirror and paths; the Builder ignores sizes, viewport, tint and fills, all
 * kept by compose-ui.
 */
public final class ImageVector {
    public final String name;
    public final boolean autoMirror;
    public final List<List<PathNode>> paths;

    ImageVector(String name, boolean autoMirror, List<List<PathNode>> paths) {
        this.name = name;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    public static final class Builder {
        private final String name;
        private final boolean autoMirror;
        private final List<List<PathNode>> paths = new ArrayList<>();

        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror) {
            this.name = name;
            this.autoMirror = autoMirror;
        }

        public Builder addPath(List<PathNode> pathData, Brush fill) {
            paths.add(pathData);
            return this;
        }

        public ImageVector build() {
            return new ImageVector(name, autoMirror, paths);
        }
    }
}
