/*
 * Runs one of several zero-argument actions on a bound receiver, chosen by kind. The actions are
 * content-capture setup for a view, reading defaults, sending focus events after a focus
 * invalidation, resolving focus, resetting a UI state flow, shutting a connection service down,
 * and reloading an RSS item view model. The receiver comes through the FunctionReferenceImpl
 * constructor, and each branch casts it to the type its kind expects. Any throwable, checked or
 * not, is rethrown unchanged through rethrow. The focus branch climbs from the active target
 * through its ancestors, sends each tracked event node its state, marks the rest inactive, and
 * finally clears both node sets and the scheduled flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import dev.acamol.qbit.R;
import dev.welteria.qbit.MainActivity;

import java.io.Closeable;

// The kinds of ActivityActionRunnable (src/main/java/unnamed) that wait: kind 4, MainActivity's
// back press, is built there.
public final class ActivityActionRunnable extends FunctionReferenceImpl implements ContentSupplier {
	/**
	 * Selects the branch in run. Kind 7 and any value without its own case both reload the view
	 * model.
	 */
	public final byte kind;

	/**
	 * The first six arguments go to FunctionReferenceImpl unchanged; kind is kept only for run.
	 */
	public ActivityActionRunnable(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
		super(arity, receiver, owner, name, signature, flags);
		this.kind = kind;
	}

	@Override
	public final Object run() {
		// Each kind is a different action bound to receiver; the cast in each branch must match
		// the receiver that kind was created with.
		try {
			byte kind = this.kind;
			Object receiver = this.receiver;
			switch (kind) {
				case 0 :
					View view = (View) receiver;
					int sdk = Build.VERSION.SDK_INT;
					// Content capture APIs exist only on API 30 and 29, so the calls are gated by
					// SDK level.
					if (sdk >= 30) {
						ApiLevel30Calls.setImportantForContentCapture(view);
					}
					TaggedPair captureBinding = null;
					if (sdk >= 29) {
						ContentCaptureSession session = ApiLevel29Calls.getContentCaptureSession(view);
						if (session != null) {
							captureBinding = new TaggedPair(session, view, (byte) 15);
						}
					}
					// Null when the SDK is below 29 or no capture session exists.
					return captureBinding;
				case 1 :
					return ((ConfigSource) receiver).getDefaults();
				case 2 :
					FocusInvalidator invalidator = (FocusInvalidator) receiver;
					NodeSet firstSet = invalidator.targetNodes;
					NodeSet secondSet = invalidator.eventNodes;
					FocusOwner rootPatchable = invalidator.owner;
					// The active target read here decides which of three paths runs. With no
					// target, every event node is marked inactive. With an attached target, the
					// climb runs. A detached target skips event sending and goes straight to the
					// clearing step.
					FocusTarget patchTarget = rootPatchable.getActiveTarget();
					FocusStatus inactiveState = FocusStatus.Inactive;
					// With no active target, every pending event node is told it is inactive.
					if (patchTarget == null) {
						// Visits every occupied slot of the set: each metadata byte below 0x80 marks a full slot.
						Object[] items = secondSet.elements;
						long[] flags = secondSet.metadata;
						int last2 = flags.length - 2;
						// With fewer than two metadata words, last2 is negative and the sweep is
						// skipped.
						if (last2 >= 0) {
							int slot = 0;
							while (true) {
								long bits = flags[slot];
								// A group of 8 slots is skipped when none of its bytes is full.
								if ((~bits << 7 & bits & -9187201950435737472L) != -9187201950435737472L) {
									// Evaluates to 7 on the final group and 8 otherwise.
									int limit = 8 - (~(slot - last2) >>> 31);
									for (int bitSlot = 0; bitSlot < limit; ++bitSlot) {
										if ((bits & 255) < 128L) {
											// Slot index = group * 8 + byte position; for example,
											// group 2, byte 3 is slot 19.
											FocusEventNode modifier = (FocusEventNode) items[(slot << 3) + bitSlot];
											modifier.onFocusEvent(inactiveState);
										}
										// Shifts the next slot's metadata byte into the low eight
										// bits.
										bits >>= 8;
									}
									// A short final group ends the sweep right after it is
									// processed.
									if (limit != 8) {
										break;
									}
								}
								if (slot == last2) {
									break;
								}
								++slot;
							}
						}
					} else if (patchTarget.attached) {
						// A target that is in the target set is invalidated before its focus state
						// is read on the next line.
						if (firstSet.contains(patchTarget)) {
							patchTarget.invalidateFocus();
						}
						FocusStatus patchedState = patchTarget.getFocusState();
						if (!patchTarget.node.attached) {
							StateChecks.throwIllegalState("visitAncestors called on an unattached node");
						}
						// The climb starts at the target's own node. It then moves up through
						// parent links and on to the tail of each ancestor layout node.
						ModifierNode currentNode = patchTarget.node;
						LayoutTreeNode layoutOwner = FlowUtils.requireLayoutNode(patchTarget);
						// Counts focus targets on the way up; only the nearest one passes its own state on.
						int branchCount = 0;
						while (layoutOwner != null) {
							// 5120 covers both focus-target bit 1024 and event-node bit 4096;
							// subtrees without either are skipped.
							if ((layoutOwner.nodes.head.aggregateChildKindSet & 5120) != 0) {
								while (currentNode != null) {
									int mask = currentNode.kindSet;
									if ((mask & 5120) != 0) {
										if ((mask & 1024) != 0) {
											// The starting node counts itself when it is a focus
											// target. For example, an event node met after only
											// that node gets patchedState, and one met after a
											// second focus target gets ActiveParent.
											++branchCount;
										}
										if (currentNode instanceof FocusEventNode && secondSet.contains(currentNode)) {
											// Only nodes below the first focus target get its
											// actual state; ones above it see ActiveParent.
											if (branchCount <= 1) {
												((FocusEventNode) currentNode).onFocusEvent(patchedState);
											} else {
												FocusEventNode modifier = (FocusEventNode) currentNode;
												modifier.onFocusEvent(FocusStatus.ActiveParent);
											}
											// Removed so the sweep after the climb does not mark
											// it inactive.
											secondSet.remove(currentNode);
										}
									}
									currentNode = currentNode.parent;
								}
							}
							// Each ancestor layout node is then walked from its tail upward, with
							// the same mask test.
							layoutOwner = layoutOwner.getParent();
							currentNode = layoutOwner != null && layoutOwner.nodes != null ? layoutOwner.nodes.tail : null;
						}
						// Event nodes not reached by the climb are marked inactive.
						Object[] itemsx = secondSet.elements;
						long[] flagsx = secondSet.metadata;
						int lastx = flagsx.length - 2;
						if (lastx >= 0) {
							int slotx = 0;
							while (true) {
								long bitsx = flagsx[slotx];
								if ((~bitsx << 7 & bitsx & -9187201950435737472L) != -9187201950435737472L) {
									int limitx = 8 - (~(slotx - lastx) >>> 31);
									for (int bitSlot = 0; bitSlot < limitx; ++bitSlot) {
										if ((bitsx & 255) < 128L) {
											FocusEventNode modifier = (FocusEventNode) itemsx[(slotx << 3) + bitSlot];
											modifier.onFocusEvent(inactiveState);
										}
										bitsx >>= 8;
									}
									if (limitx != 8) {
										break;
									}
								}
								if (slotx == lastx) {
									break;
								}
								++slotx;
							}
						}
					}
					// Clears focus when nothing remains active, before the sets are reset for the
					// next pass.
					if (rootPatchable.getActiveTarget() == null || rootPatchable.rootNode.getFocusState() == inactiveState) {
						rootPatchable.clearActiveFocus();
					}
					firstSet.clear();
					secondSet.clear();
					// Reset last so a new invalidation can be scheduled.
					invalidator.scheduled = false;
					return UnitValue.INSTANCE;
				case 3 :
					FocusTargetOwner targetOwner = (FocusTargetOwner) receiver;
					return FocusTarget.resolveFocus(targetOwner.target);
				case 5 :
					UiStateOwner stateOwner = (UiStateOwner) receiver;
					MutableStateFlow stateFlow = stateOwner.uiState;
					Object current;
					UiState updated;
					// Retries the update until compareAndSet succeeds against concurrent writers.
					do {
						current = stateFlow.getValue();
						// Each attempt copies the latest value. If another writer wins between
						// getValue and compareAndSet, the loop retries on that writer's result.
						updated = UiState.copy((UiState) current, false, null, 6);
					} while (!stateFlow.compareAndSet(current, updated));

					return UnitValue.INSTANCE;
				case 6 :
					ConnectionService service = (ConnectionService) receiver;
					// Both coroutineScope and connectionManager must be set; either one missing
					// throws an uninitialized-property error.
					if (service.coroutineScope != null) {
						// Cancels the scope first so no coroutine uses the channel or connection
						// after they are closed.
						ChannelUtils.cancel(service.coroutineScope, null);
						// release runs after the scope is cancelled but before the channel and
						// connection are closed.
						service.release();
						ConnectionManager manager = service.connectionManager;
						if (manager != null) {
							ClosableChannel incomingWsChannel = (ClosableChannel) manager.incomingChannel;
							// The incoming channel is always closed at this point; the connection
							// is closed only when one is present.
							incomingWsChannel.close();
							Closeable connection = (ConnectionHandle) manager.connection;
							if (connection != null) {
								connection.close();
							}

							return UnitValue.INSTANCE;
						} else {
							OidMatcher.throwUninitializedPropertyAccessException("connectionManager");
							throw null;
						}
					} else {
						OidMatcher.throwUninitializedPropertyAccessException("coroutineScope");
						throw null;
					}
				case 7 :
					RssItemViewModel viewModel = (RssItemViewModel) receiver;
					// Passes true to reload; kind 7 and the default branch do the same.
					viewModel.reload(true);
					return UnitValue.INSTANCE;
				default:
					RssItemViewModel defaultViewModel = (RssItemViewModel) receiver;
					defaultViewModel.reload(true);
					return UnitValue.INSTANCE;
			}
		} catch (Throwable thrown) {
			// Passes close() checked exceptions up unchanged instead of wrapping them.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions from close() without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The unchecked cast lets the original throwable leave as it is. The RuntimeException
		// return type lets a caller write throw rethrow(...) so the branch still ends.
		throw (T) th;
	}
}
