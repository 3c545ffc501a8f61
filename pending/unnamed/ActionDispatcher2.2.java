/*
 * Runs one of several unrelated one-argument actions, selected by the byte attr, and each action
 * casts its argument to the type it expects. The layout and modifier cases act only on nodes that
 * are attached, and the view case acts only on a view attached to a window. The PROCESS_TEXT case
 * filters the activities reported by the package manager, and the drawing case wraps drawContent
 * between a canvas save and a restore. The byte constructor accepts any value, and the
 * DispatchSource constructor always picks 14.
 */
package unnamed;

// More of ActionDispatcher2 (src/main/java/unnamed/ActionDispatcher2.java): the kinds of its
// invoke switch, and the constructor that sets kind 14, that nothing in the build creates. They
// are library internals that the real libraries or the UI stand-in hold: compose-ui node and
// layout invalidation, composition-local and text-toolbar (PROCESS_TEXT) helpers, material motion
// keyframes, a ConstraintLayout dimension, drawing, an Animatable holder, a pipeline stage; kind 1
// sets three flags of an unidentified options class. Each case joins the switch in
// ActionDispatcher2.invoke once its classes are there.

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The behaviour is chosen by attr. Each case casts the input to its own type, so a wrong type
 * throws ClassCastException.
 */
public final class ActionDispatcher2 implements CoroutineFunction1 {
    /**
     * Set once in a constructor and read by apply on every call, so one instance always runs the
     * same case.
     */
    public final byte attr;

    /**
     * The source is ignored. attr is fixed at 14, so every call through this constructor throws.
     */
    public ActionDispatcher2(DispatchSource source) {
        this.attr = 14;
    }

    @Override
    public final Object apply(Object object) {
        byte by = this.attr;
        RouteTarget primaryTarget = RouteTargets.PRIMARY;
        Unit unit = Unit.INSTANCE;
        switch (by) {
            case 0: {
                ModifierNodeHandle node = (ModifierNodeHandle) object;
                // The owner is invalidated only while the node is attached.
                if (node.isAttached()) {
                    // The owner is invalidated and the node itself is left unchanged. A detached
                    // node makes this case a no-op that still returns unit.
                    node.owner.invalidate();
                }
                return unit;
            }
            case 1: {
                SearchStyle style = (SearchStyle) object;
                // Leaves only the primary option enabled.
                style.secondaryEnabled = false;
                style.tertiaryEnabled = false;
                style.primaryEnabled = true;
                return unit;
            }
            case 3: {
                LocalScope scope = (LocalScope) object;
                int marker = ContextLocalsMarker.MARKER;
                ProvidedLocal contextLocal = PlatformLocals.CONTEXT;
                // Context and environment are read from the same scope before the owner, so they
                // are looked up even when a missing owner makes the result null.
                Context context = (Context) RuntimeHelpers.currentValue(scope, contextLocal);
                EnvironmentInfo environment = (EnvironmentInfo) RuntimeHelpers.currentValue(scope, SharedLocals.ENVIRONMENT);
                LocalOwner owner = (LocalOwner) RuntimeHelpers.currentValue(scope, OwnerLocals.OWNER);
                // Returns null when no owner local is provided.
                return owner != null ? new ContextBinding(context, environment, owner.value) : null;
            }
            case 4:
                // Returns the boxed negation of isActive.
                return !((ActivatableNode) object).isActive();
            case 5: {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle) object;
                if (layoutNode.isAttached()) {
                    // Cases 5 to 11 act only on attached nodes. Cases 8 and 9 behave the same, as
                    // do cases 10 and 11.
                    LayoutNodeHandle.requestRemeasure(layoutNode, false, 7);
                }
                return unit;
            }
            case 6: {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle) object;
                if (layoutNode.isAttached()) {
                    // This matches case 5, except that it requests a relayout instead of a
                    // remeasure. Both calls pass the same false and 7.
                    LayoutNodeHandle.requestRelayout(layoutNode, false, 7);
                }
                return unit;
            }
            case 7: {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle) object;
                if (layoutNode.isAttached()) {
                    // Only the node's layer is invalidated; measure and layout are not requested.
                    layoutNode.invalidateLayer();
                }
                return unit;
            }
            case 8: {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle) object;
                if (layoutNode.isAttached()) {
                    layoutNode.invalidateParentMeasure(false);
                }
                return unit;
            }
            case 9: {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle) object;
                if (layoutNode.isAttached()) {
                    layoutNode.invalidateParentMeasure(false);
                }
                return unit;
            }
            case 10: {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle) object;
                if (layoutNode.isAttached()) {
                    layoutNode.invalidateParentLayout(false);
                }
                return unit;
            }
            case 11: {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle) object;
                if (layoutNode.isAttached()) {
                    layoutNode.invalidateParentLayout(false);
                }
                return unit;
            }
            case 14:
                // Case 14 always throws, whatever the input.
                throw UnsupportedCalls.unsupported(object);
            case 15: {
                AttachedView view = (AttachedView) object;
                if (view.isAttachedToWindow()) {
                    // The check here is attachment to a window, not the node attachment that cases
                    // 0 and 5 to 11 use.
                    view.refresh();
                }
                return unit;
            }
            case 17: {
                Context context = (Context) object;
                // Lists activities that handle PROCESS_TEXT for plain text.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                // Sized to the full query result, which is the most the filtered list can hold;
                // the query's order is kept.
                ArrayList<ResolveInfo> result = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = activities.get(i);
                    // Foreign activities must be exported and grant us their permission
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A non-zero result from checkSelfPermission means the permission is
                        // denied, so that activity is skipped. Activities from this package skip
                        // both checks.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Reached for this package's own activities, and for foreign activities that
                    // are exported and have either no permission or one that is granted.
                    result.add(resolveInfo);
                }
                return result;
            }
            case 18: {
                KeyframesConfig config = (KeyframesConfig) object;
                // The full cycle is 6000 ms. Each quarter turn is reached 300 ms after the
                // previous hold ends and is then held 1200 ms: 90 from 300 to 1500, 180 from 1800
                // to 3000, 270 from 3300 to 4500, 360 from 4800 to 6000.
                config.durationMillis = 6000;
                Float quarterTurn = 90.0F;
                // Only this first keyframe gets the custom easing.
                config.at(quarterTurn, 300).easing = new BezierEasing(0.05F, 0.7F, 0.1F, 1.0F);
                // Ends the 90 hold. This keyframe and all later ones keep the default easing.
                config.at(quarterTurn, 1500);
                Float halfTurn = 180.0F;
                config.at(halfTurn, 1800);
                config.at(halfTurn, 3000);
                Float threeQuarterTurn = 270.0F;
                config.at(threeQuarterTurn, 3300);
                config.at(threeQuarterTurn, 4500);
                Float fullTurn = 360.0F;
                config.at(fullTurn, 4800);
                config.at(fullTurn, 6000);
                return unit;
            }
            case 19:
                // Sets the dimension to MATCH on the given scope, changing it in place.
                ConstraintDsl.setDimension((ConstrainScope) object, DimensionValues.MATCH);
                return unit;
            case 20: {
                ContentDrawer drawer = (ContentDrawer) object;
                CanvasState canvasState = drawer.scope.canvasState;
                // Captured before save, so the restore in finally returns the canvas to exactly
                // this state.
                long savedState = canvasState.captureState();
                canvasState.getCanvas().save();
                try {
                    ((TransformHandle) canvasState.transform).clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawer.drawContent();
                } finally {
                    // Runs in finally, so the canvas state is restored even if drawContent throws.
                    SharedHelpers.restoreState(canvasState, savedState);
                }
                return unit;
            }
            case 21: {
                Float value = (Float) object;
                // Every call builds a new holder around a new AnimatedFloat that starts at value,
                // so calls share no animation state.
                return new ValueStateHolder(new AnimatedFloat(value, Converters.FLOAT_CONVERTER, null, 12));
            }
            case 22: {
                RequestPipeline pipeline = (RequestPipeline) object;
                TaskDispatcher dispatcher = DispatcherDefaults.DEFAULT;
                int marker = SchedulerMarker.MARKER;
                ExecutionContext executionContext = ExecutionDefaults.DEFAULT;
                DispatcherWrapper dispatcherWrapper = new DispatcherWrapper(dispatcher);
                ExecutionWrapper executionWrapper = new ExecutionWrapper(executionContext);
                // Each call builds new wrappers around the default dispatcher and the default
                // execution context.
                PipelineStage stage = new PipelineStage(dispatcherWrapper, executionContext, executionWrapper);
                // Appends the stage after any stages already in the pipeline.
                pipeline.stages.add(stage);
                return unit;
            }
        }
    }

    /**
     * Lets the caller choose the case directly; passing 14 here gives the same throwing behaviour
     * as the DispatchSource constructor.
     */
    public ActionDispatcher2(byte b) {
        this.attr = b;
    }
}
