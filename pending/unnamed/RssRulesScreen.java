/*
 * Renders the body of an RSS rule editor inside a composable lambda that receives content padding,
 * a composer and change flags. A present rule state with a null title, or with showTitle set, gets
 * a scrollable column. That column holds a header section, a matching section with a filter icon
 * and a download options section, and shows the rules load status first when title is null. Every
 * other case gets a centered box showing a spinner, a load error or a missing-rule message. Each
 * error message gets the view model's refreshRules as its retry callback.
 */
package unnamed;

import dev.acamol.qbit.R;

import java.util.List;

public final class RssRulesScreen implements TriFunction {

	/**
	 * Only state, title, showTitle, viewModel and uiState are read directly; the other captured
	 * slots and the rules list are passed unchanged into the child content lambdas.
	 */
	public final RssRulesState state;
	public final String title;
	public final boolean showTitle;
	public final RssRulesViewModel viewModel;
	public final MutableStateSlot uiState;
	public final MutableStateSlot dialogState;
	public final MutableStateSlot onRuleChange;
	public final MutableStateSlot onSave;
	public final MutableStateSlot onDelete;
	public final MutableStateSlot onRefresh;
	public final List rules;
	public final MutableStateSlot onToggle;
	public final MutableStateSlot onDismiss;

	public RssRulesScreen(RssRulesState state,String title,boolean showTitle,RssRulesViewModel viewModel,MutableStateSlot uiState,MutableStateSlot dialogState,MutableStateSlot onRuleChange,MutableStateSlot onSave,MutableStateSlot onDelete,MutableStateSlot onRefresh,List rules,MutableStateSlot onToggle,MutableStateSlot onDismiss){
		this.state=state;
		this.title=title;
		this.showTitle=showTitle;
		this.viewModel=viewModel;
		this.uiState=uiState;
		this.dialogState=dialogState;
		this.onRuleChange=onRuleChange;
		this.onSave=onSave;
		this.onDelete=onDelete;
		this.onRefresh=onRefresh;
		this.rules=rules;
		this.onToggle=onToggle;
		this.onDismiss=onDismiss;
	}

	/**
	 * The arguments are the padding, the composer and the change bit mask; the unit value is
	 * returned on every rendered or skipped path, and null only when the load state matches none
	 * of the known kinds.
	 */
	@Override
	public final Object invoke(Object p1,Object p2,Object p3){
		NodePropertySetter setModifier = NodeSetters.setModifier;
		NodeValueSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
		NodePropertySetter setLocals = NodeSetters.setLocals;
		NodeValueSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
		ContentPadding padding = (ContentPadding) p1;
		ComposeContext $composer = (ComposeContext) p2;
		int $changed = (Integer) p3;
		// If the caller has not yet reported whether padding changed, the composer is asked and
		// the low bits record 4 for changed or 2 for unchanged.
		if (($changed & 6) == 0) {
			$changed |= $composer.changed(padding) ? 4 : 2;
		}
		// The second argument is false only when the masked bits equal 18, padding unchanged (2)
		// plus bit 16; a mask of 4 gives 4 & 19 = 4, so it is true.
		boolean shouldRender = $composer.shouldExecute($changed & 1, ($changed & 19) != 18);
		NodeApplier applier = $composer.applier;
		UnitValue unit = UnitValue.INSTANCE;
		if (shouldRender) {
			RssRulesViewModel viewModel = this.viewModel;
			MutableStateSlot uiState = this.uiState;
			NodeFactory nodeFactory = LayoutNodeFactories.layoutNode;
			EmptyMarker empty = ObjectHolders.instance;
			if (state != null && (title == null || showTitle)) {
				$composer.startGroup(341919236);
				$composer.endGroup(false);
				// The caller's padding is applied first, then vertical scrolling, then a uniform
				// inset of 16.
				UiModifier scrollModifier = LayoutModifiers.uniformPadding(ModifierHelpers.scrollable(LayoutModifiers.contentPadding(ModifierCompanion.INSTANCE, padding), ModifierHelpers.rememberScroll($composer), true, true), 16.0f);
				ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new CornerSpec(16.0f, true, new ErrorReporter((byte) 0)), EventNotificationManager.horizontalBiasStart, $composer, 6);
				int keyHash = Long.hashCode($composer.compoundKeyHash);
				LocalsMap locals = $composer.currentLocals();
				UiModifier materialized = ModifierHelpers.materialize($composer, scrollModifier);
				LayoutNodeHolder.companion.getClass();
				if (applier == null) {
					ComposeErrors.missingApplier();
					throw null;
				}
				$composer.startNode();
				// The node is created while the composer is inserting new content and reused
				// otherwise; the setters below must follow startNode so they update this node.
				if ($composer.inserting) {
					$composer.createNode(nodeFactory);
				} else {
					$composer.useNode();
				}
				NodeUpdates.set(setMeasurePolicy, $composer, columnPolicy);
				NodeUpdates.set(setLocals, $composer, locals);
				CompositeKeys.apply(keyHash, $composer, setCompositeKeyHash, $composer);
				NodeUpdates.set(setModifier, $composer, materialized);
				// Load status appears only when title is null; with a title an empty group takes
				// its place.
				if (title == null) {
					$composer.startGroup(1614299283);
					RulesLoadState loadState = ((RssRulesUiState) uiState.getValue()).loadState;
					if (loadState instanceof RulesLoadError) {
						$composer.startGroup(744813051);
						String message = ((RulesLoadError) loadState).message;
						boolean changed = $composer.changedInstance(viewModel);
						Object refresh = $composer.rememberedValue();
						// The refreshRules reference is rebuilt only when the view model instance
						// changed or nothing is remembered yet, so recompositions pass showMessage
						// the same callback.
						if (changed || refresh == empty) {
							refresh = new BoundMethodReference(0, viewModel, RssRulesViewModel.class, "refreshRules", "refreshRules()V", 0, (byte) 25);
							$composer.updateRememberedValue(refresh);
						}
						ComposeErrors.showMessage(message, (DismissCallback) (CallableAdapter) refresh, null, $composer, 0, 4);
						$composer.endGroup(false);
					} else if (!loadState.equals(RulesLoading.INSTANCE) && !loadState.equals(RulesRefreshing.INSTANCE)) {
						if (!loadState.equals(RulesLoaded.INSTANCE)) {
							$composer.startGroup(744810831);
							$composer.endGroup(false);
							ErrorReporter.noBranchMatched();
							return null;
						}
						$composer.startGroup(744819276);
						$composer.endGroup(false);
					} else {
						$composer.startGroup(744817219);
						LoadingIndicator.render(null, 0L, 0.0f, 0, 0.0f, $composer, 0, 63);
						$composer.endGroup(false);
					}
					$composer.endGroup(false);
				} else {
					$composer.startGroup(1614596666);
					$composer.endGroup(false);
				}
				// The header section receives the title, dialog state, rule state, change slot and
				// uiState through a remembered content lambda.
				LabeledSection.renderLabeledContent(null, null, null, false, ContentLambda.rememberStateObject(421351046, new RuleHeaderLambda(title, dialogState, state, onRuleChange, uiState), $composer), $composer, 24576, 15);
				String matchingTitle = StringHelpers.resolveString(R.string.matching_section_title, $composer);
				// Build the filter icon on first use and cache it
				VectorIcon filterIcon = FilterIconCache.filterAlt;
				// The icon is kept in a static field, so it is built once and then shared by every
				// instance of this screen.
				if (filterIcon == null) {
					VectorIconBuilder builder = new VectorIconBuilder("Filled.FilterAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
					SolidFill fill = new SolidFill(-72057594037927936L);
					PathCommands path = PathStarts.moveTo(4.25f, 5.61f);
					path.curveTo(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f);
					path.verticalLineToRelative(6.0f);
					path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
					path.horizontalLineToRelative(2.0f);
					path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
					path.verticalLineToRelative(-6.0f);
					path.curveToRelative(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f);
					path.curveTo(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f);
					path.horizontalLineTo(5.04f);
					path.curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
					path.close();
					VectorIconBuilder.addPath(builder, path.nodes, fill);
					filterIcon = builder.build();
					FilterIconCache.filterAlt = filterIcon;
				}
				LabeledSection.renderLabeledContent(null, matchingTitle, filterIcon, false, ContentLambda.rememberStateObject(1092246831, new FilterIconLambda(state, onRuleChange, (byte) 1), $composer), $composer, 24576, 9);
				// The download options section gets most of the captured values, including the
				// view model, the rules list and the save, delete, refresh, toggle and dismiss
				// slots.
				LabeledSection.renderLabeledContent(null, StringHelpers.resolveString(R.string.download_options_section_title, $composer), FlowBuilder.downloadIcon(), false, ContentLambda.rememberStateObject(204209294, new DownloadOptionsLambda(state, onRuleChange, title, viewModel, uiState, onSave, onDelete, onRefresh, rules, onToggle, onDismiss), $composer), $composer, 24576, 9);
				// This closes the column node started above.
				$composer.endGroup(true);
				return unit;
			}
			// This branch is reached when the state is null, or when a title is set while
			// showTitle is false.
			$composer.startGroup(341294586);
			UiModifier paddedModifier = LayoutModifiers.contentPadding(ModifierCompanion.INSTANCE, padding);
			BoxMeasurePolicy boxPolicy = RowHelper.boxPolicy(EventNotificationManager.centerAlignment, false);
			int keyHash = Long.hashCode($composer.compoundKeyHash);
			LocalsMap locals = $composer.currentLocals();
			UiModifier materialized = ModifierHelpers.materialize($composer, paddedModifier);
			LayoutNodeHolder.companion.getClass();
			if (applier == null) {
				ComposeErrors.missingApplier();
				throw null;
			}
			$composer.startNode();
			if ($composer.inserting) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			NodeUpdates.set(setMeasurePolicy, $composer, boxPolicy);
			NodeUpdates.set(setLocals, $composer, locals);
			CompositeKeys.apply(keyHash, $composer, setCompositeKeyHash, $composer);
			NodeUpdates.set(setModifier, $composer, materialized);
			RulesLoadState loadState = ((RssRulesUiState) uiState.getValue()).loadState;
			if (!loadState.equals(RulesLoading.INSTANCE) && !loadState.equals(RulesRefreshing.INSTANCE)) {
				if (loadState instanceof RulesLoadError) {
					$composer.startGroup(-381668304);
					String message = ((RulesLoadError) loadState).message;
					boolean changed = $composer.changedInstance(viewModel);
					Object refresh = $composer.rememberedValue();
					if (changed || refresh == empty) {
						refresh = new BoundMethodReference(0, viewModel, RssRulesViewModel.class, "refreshRules", "refreshRules()V", 0, (byte) 23);
						$composer.updateRememberedValue(refresh);
					}
					ComposeErrors.showMessage(message, (DismissCallback) (CallableAdapter) refresh, null, $composer, 0, 4);
					$composer.endGroup(false);
				} else {
					if (!loadState.equals(RulesLoaded.INSTANCE)) {
						$composer.startGroup(-381673759);
						$composer.endGroup(false);
						ErrorReporter.noBranchMatched();
						return null;
					}
					// Reaching loaded here means the rule itself is unavailable, so a missing-rule
					// message with a retry is shown instead of an empty box.
					$composer.startGroup(-381664570);
					String missingMessage = StringHelpers.resolveString(R.string.rss_rule_missing, $composer);
					boolean changed = $composer.changedInstance(viewModel);
					Object refresh = $composer.rememberedValue();
					if (changed || refresh == empty) {
						refresh = new BoundMethodReference(0, viewModel, RssRulesViewModel.class, "refreshRules", "refreshRules()V", 0, (byte) 24);
						$composer.updateRememberedValue(refresh);
					}
					ComposeErrors.showMessage(missingMessage, (DismissCallback) (CallableAdapter) refresh, null, $composer, 0, 4);
					$composer.endGroup(false);
				}
			} else {
				$composer.startGroup(-381670536);
				LoadingIndicator.render(null, 0L, 0.0f, 0, 0.0f, $composer, 0, 63);
				$composer.endGroup(false);
			}
			// The first call closes the box node and the second closes the group that began this
			// branch.
			$composer.endGroup(true);
			$composer.endGroup(false);
			return unit;
		}
		// When rendering is not needed, the composer skips to the end of this group and keeps its
		// previous output.
		$composer.skipToGroupEnd();
		return unit;
	}
}
