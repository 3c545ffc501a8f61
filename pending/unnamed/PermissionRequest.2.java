/*
 * When invoked, asks requester to launch a permission request with the set chosen by kind, and
 * always returns Unit.
 */
package unnamed;

// More of PermissionRequest (src/main/java/unnamed/PermissionRequest.java): kind 1 and the default
// launch permission sets (MaterialIcons.requestedPermissions, PermissionSets.defaultSet) that the
// first commit lacks; they come with the notification settings. Kinds 0 (the .torrent file picker)
// and 2 are built.
public final class PermissionRequest implements ContentSupplier {
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ActivityLauncher requester = this.requester;
        // Only kind 1 uses MaterialIcons.requestedPermissions. Kinds 0 and 2, and any other value,
        // fall to PermissionSets.defaultSet.
        switch (kind) {
            case 1:
                requester.launch(MaterialIcons.requestedPermissions);
                return unit;
            default:
                requester.launch(PermissionSets.defaultSet);
                return unit;
        }
    }
}
