package unnamed;

/**
 * Starts one launcher request chosen by kind; any kind above 2 uses the default permission set.
 */
public final class PermissionRequest implements ContentSupplier {
    public final byte kind;
    public final ActivityLauncher requester;

    public PermissionRequest(ActivityLauncher requester, byte kind) {
        this.kind = kind;
        this.requester = requester;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ActivityLauncher requester = this.requester;
        switch (kind) {
            case 0:
                // Kind 0 passes a MIME type list, used as the filter for picking torrent files.
                requester.launch(new String[]{"application/x-bittorrent"});
                return unit;
            case 1:
                requester.launch(MaterialIcons.requestedPermissions);
                return unit;
            case 2:
                requester.launch("android.permission.ACCESS_LOCAL_NETWORK");
                return unit;
            default:
                requester.launch(PermissionSets.defaultSet);
                return unit;
        }
    }
}
