/*
 * Builds one VectorImage. nodes is a stack of groups whose first entry is root, and paths go into
 * the group on top of it. build folds every group above root into its parent, then wraps root with
 * the stored size, viewport and tint settings into the image. Once isBuilt is set, each later
 * addPathNode or build call goes to StateChecks.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public boolean isBuilt;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList nodes;
    public final GroupNode root;

    /**
     * mask marks defaulted arguments: bit 1 replaces the name with an empty string, 0x20 replaces
     * the tint with ColorConstants.UNSPECIFIED and 0x40 sets the blend mode to 5. For example,
     * mask 0x21 keeps only the given blend mode.
     */
    public ImageVectorBuilder(String str, float f, float f2, float f3, float f4, long j, int blendMode, boolean z, int mask) {
        long tint = (mask & 0x20) != 0 ? ColorConstants.UNSPECIFIED : j;
        String resolvedName = (mask & 1) != 0 ? "" : str;
        int i2 = (mask & 0x40) != 0 ? 5 : blendMode;
        this.name = resolvedName;
        this.defaultWidth = f;
        this.defaultHeight = f2;
        this.viewportWidth = f3;
        this.viewportHeight = f4;
        this.tintColor = tint;
        this.tintBlendMode = i2;
        this.autoMirror = z;
        this.nodes = new ArrayList();
        this.root = new GroupNode(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        // root sits at index 0 and build never pops it, so peekFromEnd finds a parent group while
        // building.
        this.nodes.add(this.root);
    }

    /**
     * Appends a path built from the given path data, the int argument and the fill brush to the
     * children of the group on top of nodes; every other path setting is a fixed value.
     */
    public static void addPathNode(ImageVectorBuilder imageVectorBuilder, ArrayList arrayList, int i, FillBrush brush) {
        if (imageVectorBuilder.isBuilt) {
            StateChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ((GroupNode) ListUtils.peekFromEnd(1, imageVectorBuilder.nodes)).children.add(new VectorPath("", arrayList, i, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    /** {@link #addPathNode} under the name the navigation rail's icons call it by. */
    public static void addPath(ImageVectorBuilder imageVectorBuilder, ArrayList arrayList, int i, FillBrush brush) {
        addPathNode(imageVectorBuilder, arrayList, i, brush);
    }

    public final VectorImage build() {
        if (this.isBuilt) {
            StateChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops groups until only root remains, turning each into GroupData inside its parent's
        // children so that nested groups end up under root.
        while (true) {
            ArrayList arrayList = this.nodes;
            if (arrayList.size() <= 1) {
                break;
            }
            if (this.isBuilt) {
                StateChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            GroupNode groupNode2 = (GroupNode) arrayList.remove(arrayList.size() - 1);
            List children = ((GroupNode) ListUtils.peekFromEnd(1, arrayList)).children;
            children.add(new GroupData(groupNode2.name, groupNode2.rotation, groupNode2.pivotX, groupNode2.pivotY, groupNode2.scaleX, groupNode2.scaleY, groupNode2.translationX, groupNode2.translationY, groupNode2.clipPathData, groupNode2.children));
        }
        int count = VectorImage.instanceCount;
        GroupNode groupNode = this.root;
        GroupData groupData = new GroupData(groupNode.name, groupNode.rotation, groupNode.pivotX, groupNode.pivotY, groupNode.scaleX, groupNode.scaleY, groupNode.translationX, groupNode.translationY, groupNode.clipPathData, groupNode.children);
        VectorImage image = new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, groupData, this.tintColor, this.tintBlendMode, this.autoMirror);
        // Marks the builder as used; both addPathNode and build check this flag.
        this.isBuilt = true;
        return image;
    }
}
