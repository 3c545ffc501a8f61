/*
 * Compose semantics node that publishes scrolling information: an index-for-key mapping, a scroll
 * axis range on the vertical or horizontal key, an optional scroll-to-index action, a viewport
 * length action and collection info. initializeState runs from the constructor. It creates the
 * axis range and, only when flag is true, the scroll-to-index function. applySemantics reads those
 * fields, so a later change to flag changes the published action only after initializeState runs
 * again.
 */
package unnamed;

public final
class ScrollableSemanticsNode extends NodeBase implements SemanticsNodeHolder {
  public ContentProvider                               scrollState;
  public LazySemanticState                             orientation;
  public Axis                                          reverseScrolling;
  public boolean                                       flag;
  public AxisRange                                     scrollAxisRange;
  public NodeFunction                                  initializer;
  /**
   * Built once in the constructor. initializeState does not rebuild it.
   */
  public final NodeFunction                            indexForKeyMapping;

  public final void initializeState() {
    // The range is made from two NodeLambda instances on this node, of kinds 0 and 1.
    this.scrollAxisRange = new AxisRange(
        new NodeLambda(this, (byte)0),
        new NodeLambda(this, (byte)1));
    // The function exists only when flag is true. When it is null, applySemantics leaves the
    // scroll-to-index action out.
    this.initializer = this.flag ? new NodeFunction(this, (byte)1) : null;
  }

  @Override
  public final boolean autoInvalidates() {
    // Returning false opts the node out of automatic invalidation.
    return false;
  }

  @Override
  public final void applySemantics(final SemanticsConfig config) {
    SemanticsKt.applyDefaults(config);
    final NodeFunction via = this.indexForKeyMapping;
    config.set(SemanticsKeys.indexForKey, via);
    // Any axis value other than Vertical, null included, publishes the range under the horizontal
    // key.
    if(this.reverseScrolling == Axis.Vertical) {
      final AxisRange range = this.scrollAxisRange;
      if(range != null) {
        final SemanticsKey rangeKey = SemanticsKeys.verticalScrollAxisRange;
        final PropertyRef verticalProperty = SemanticsKt.properties[15];
        rangeKey.getClass();
        config.set(rangeKey, range);
      } else {
        // The constructor sets scrollAxisRange, so this branch runs only if the field is later set
        // to null. throwUninitialized throws, and the throw after it marks the branch as never
        // returning.
        KtUtils.throwUninitialized("scrollAxisRange");
        throw null;
      }
    } else {
      final AxisRange range = this.scrollAxisRange;
      if(range != null) {
        final SemanticsKey rangeKey = SemanticsKeys.horizontalScrollAxisRange;
        final PropertyRef horizontalProperty = SemanticsKt.properties[14];
        rangeKey.getClass();
        config.set(rangeKey, range);
      } else {
        KtUtils.throwUninitialized("scrollAxisRange");
        throw null;
      }
    }
    final NodeFunction scrollToIndex = this.initializer;
    if(scrollToIndex != null) {
      config.set(SemanticsActions.scrollToIndex, new ActionEntry(null, scrollToIndex));
    }
    // The length action wraps a kind-2 NodeLambda in a kind-12 ViewportLambda. Both are built anew
    // on every call.
    final NodeLambda lengthLambda = new NodeLambda(this, (byte)2);
    final ViewportLambda viewportLength = new ViewportLambda(lengthLambda, (byte)12);
    config.set(SemanticsActions.viewportLength, new ActionEntry(null, viewportLength));
    // Collection info is asked of the LazySemanticState each time semantics are applied, so it
    // reflects that state's current contents.
    final GridInfo     info         = this.orientation.collectionInfo();
    final PropertyRef  infoProperty = SemanticsKt.properties[26];
    final SemanticsKey text         = SemanticsKeys.collectionInfo;
    text.getClass();
    config.set(text, info);
  }

  public ScrollableSemanticsNode(
      final ContentProvider scrollState,
      final LazySemanticState orientation,
      final Axis reverseScrolling,
      final boolean flag)
  { this.scrollState = scrollState;
    this.orientation = orientation;
    this.reverseScrolling = reverseScrolling;
    this.flag = flag;
    this.indexForKeyMapping = new NodeFunction(this, (byte)0);
    this.initializeState();
  }
}
