package unnamed;

// More of MagnetLinkTask (src/main/java/unnamed/MagnetLinkTask.java): variant 1, a share-limits
// confirm (PanelContentProvider, LimitMode, LimitParser), which comes with the torrent actions.
// Variant 0, the add dialog's Files tab, is built.
public final class MagnetLinkTask implements ContentSupplier {
    /**
     * Share-limit variant: owner is the panel that receives the limits, and the two extras hold
     * the inactive-seeding mode and its text.
     */
    public MagnetLinkTask(
            PanelContentProvider owner,
            MutableValue firstState,
            MutableValue secondState,
            MutableValue thirdState,
            MutableValue fourthState,
            MutableValue firstExtra,
            MutableValue secondExtra) {
        this.variant = (byte) 1;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            default: {
                PanelContentProvider panel = (PanelContentProvider) this.owner;
                ReadableValue inactiveModeState = (MutableValue) this.firstExtra;
                ReadableValue inactiveTextState = (MutableValue) this.secondExtra;
                Float parsed = null;
                // Ordinal 0 yields -2, ordinal 1 yields -1, ordinal 2 parses the text; any other
                // ordinal is rejected as an impossible branch.
                int ordinal = ((LimitMode) this.firstState.getValue()).ordinal();
                float ratioLimit;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranch();
                            return null;
                        }
                        String ratioText = (String) this.secondState.getValue();
                        try {
                            if (NumberText.isFloatLiteral(ratioText)) {
                                parsed = Float.parseFloat(ratioText);
                            }
                        } catch (NumberFormatException e) {
                        }
                        // Text that does not parse as a float gives a ratio limit of 0.
                        ratioLimit = parsed != null ? parsed.floatValue() : 0.0f;
                    } else {
                        ratioLimit = -1.0f;
                    }
                } else {
                    ratioLimit = -2.0f;
                }
                panel.setShareLimits(ratioLimit,
                        LimitParser.toLimitValue((LimitMode) this.thirdState.getValue(), (String) this.fourthState.getValue()),
                        LimitParser.toLimitValue((LimitMode) inactiveModeState.getValue(), (String) inactiveTextState.getValue()));
                return unitValue;
            }
        }
    }
}
