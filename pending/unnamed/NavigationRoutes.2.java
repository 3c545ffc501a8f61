/*
 * navigateTo performs an up navigation for navController, using its back stack (field b) and its
 * activity (field d). When b() reports more than one entry, handled comes from navController.e().
 * With exactly one entry there are two relaunch paths. One climbs the parent graphs of the current
 * destination. The other rebuilds the stack described by the intent's deep-link ids, and runs when
 * f accepts the intent and the e flag is set. Both paths fill a deepLinkBuilder, attach a
 * deepLinkExtras bundle, call d().c() on it and finish the activity. The labelled block lets the
 * root case leave early with handled still false.
 */
package unnamed;

// More of NavigationRoutes (src/main/java/unnamed/NavigationRoutes.java):
// navigateTo's NavigateUpDestination branch held the body of the navigation library's
// NavController.navigateUp(), inlined by the compiler (the deep-link relaunch over the graph's
// ids); in the build that branch calls navigateUp() itself, and the body waits here.
public abstract class NavigationRoutes {
    public static final void navigateTo(au2 navController, NavigationDestination navigationDestination) {
            {
                // Both are read once at the start. activity may be null, and the parent-climbing
                // path checks it at every use.
                lt2 backStack2 = navController.b;
                Activity activity = navController.d;
                // handled becomes true only after a relaunch or when e() returns true. Every other
                // exit leaves it false.
                boolean handled = false;
                // Navigate up; with a single destination left, leave through the parent or the deep link's stack
                handling:
                {
                    // With a single entry left there is nothing to pop, so up has to leave through
                    // a parent graph or the deep link's own stack.
                    if (navController.b() == 1) {
                        // Each step of this chain turns a missing activity, intent or extras into
                        // null. A null intArray sends control to the parent climb.
                        Intent intent = activity != null ? activity.getIntent() : null;
                        Bundle extras = intent != null ? intent.getExtras() : null;
                        int[] intArray = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
                        // This path runs when there are no deep-link ids or the intent is not
                        // handled. It climbs parents until one whose start destination is not the
                        // one just left.
                        if (intArray == null || !navController.f(intent)) {
                            // The climb starts at the current entry of backStack2. destinationId
                            // always holds the id of the node just left: first the destination,
                            // then each graph passed through.
                            st2 destination = backStack2.g();
                            int destinationId = destination.g.a;
                            // Example: destination D is G1.k.c, G1 is G0.k.c, and G0's parent is
                            // null. The first pass finds G1.k.c equal to D's id and carries on
                            // with G1's id. The second pass finds G0.k.c equal to G1's id. The
                            // third reaches null and leaves the labelled block. Had G0.k.c been
                            // any other id, G0 would have been relaunched.
                            while (true) {
                                vt2 parent = destination.h;
                                destination = parent;
                                if (destination == null) {
                                    // Reaching the root leaves handled false, so navController.e()
                                    // runs below.
                                    break handling;
                                }
                                ji parentInfo = destination.g;
                                // That parent is launched as a new task, with the current intent
                                // and its matched deep-link arguments attached, and the activity
                                // finishes.
                                if (parent.k.c != destinationId) {
                                    Bundle args = iy1.s(Arrays.copyOf(new t43[0], 0));
                                    // The intent and the matched arguments are added only when the
                                    // activity's intent has a data URI. Otherwise args goes out
                                    // empty and only the parent id is relaunched.
                                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                        Intent activityIntent = activity.getIntent();
                                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);
                                        vt2 graph = backStack2.j();
                                        Intent linkIntent = activity.getIntent();
                                        // The match starts from the graph that backStack2.j()
                                        // returns and uses the intent's data, action and type.
                                        rt2 match = graph.g(new e90(linkIntent.getData(), linkIntent.getAction(), linkIntent.getType(),
                                                (byte) 16), graph);
                                        // A null match, a null match.g or a null bundle from
                                        // match.f.b all leave args as it was.
                                        if ((match != null ? match.g : null) != null) {
                                            Bundle matchArgs = match.f.b(match.g);
                                            if (matchArgs != null) {
                                                args.putAll(matchArgs);
                                            }
                                        }
                                    }
                                    eq deepLinkBuilder = new eq(navController);
                                    int parentId = parentInfo.a;
                                    // Clearing the list first makes the parent id, with null
                                    // arguments, the only entry the builder carries.
                                    ArrayList linkDestinations = (ArrayList) deepLinkBuilder.j;
                                    linkDestinations.clear();
                                    linkDestinations.add(new qt2(parentId, null));
                                    deepLinkBuilder.s();
                                    ((Intent) deepLinkBuilder.h).putExtra("android-support-nav:controller:deepLinkExtras", args);
                                    deepLinkBuilder.d().c();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                    // This break leaves only the while loop, so handled = true
                                    // below still runs. The root case skips that line by leaving
                                    // the labelled block instead.
                                    break;
                                }
                                destinationId = parentInfo.a;
                            }
                            handled = true;
                        } else if (navController.e) {
                            // This branch needs a non-null intArray, which in turn needs activity,
                            // intent and extras all to be non-null. That is why they are read here
                            // without checks.
                            Intent intent2 = activity.getIntent();
                            Bundle extras2 = intent2.getExtras();
                            int[] intArray2 = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                            // The ids are boxed into a list so that ra0.X can read them and the
                            // loop below can walk them beside the parallel argument list.
                            ArrayList destinationIds = new ArrayList(intArray2.length);
                            for (int id : intArray2) {
                                destinationIds.add(Integer.valueOf(id));
                            }
                            ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            // At least two ids are needed for there to be a parent to return to.
                            // With fewer, handled stays false.
                            if (destinationIds.size() >= 2) {
                                int intValue = ((Number) ra0.X(destinationIds)).intValue();
                                if (parcelableArrayList != null) {
                                    Bundle bundle = (Bundle) ra0.X(parcelableArrayList);
                                }
                                // If lt2.e returns anything that is not a vt2, null included,
                                // intValue keeps the raw id taken from the list.
                                st2 startDestination = lt2.e(intValue, backStack2.h(), null, false);
                                if (startDestination instanceof vt2) {
                                    int graphCompanion = vt2.l;
                                    // A graph id is swapped for the id fj0.s gives for that graph
                                    // before it is compared with the current destination.
                                    intValue = fj0.s((vt2) startDestination).g.a;
                                }
                                st2 current2 = backStack2.g();
                                // The deep-link stack is rebuilt only when the current destination
                                // matches that id. Otherwise handled stays false and e() pops.
                                if (current2 != null && intValue == current2.g.a) {
                                    eq eqVar = new eq(navController);
                                    // The arguments start from an empty pair array and first
                                    // receive the launching intent.
                                    Bundle deepLinkArgs = iy1.s(Arrays.copyOf(new t43[0], 0));
                                    deepLinkArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent2);
                                    Bundle bundle2 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                                    // putAll runs after the intent is stored, so a deepLinkIntent
                                    // key inside the stored bundle would replace it.
                                    if (bundle2 != null) {
                                        deepLinkArgs.putAll(bundle2);
                                    }
                                    ((Intent) eqVar.h).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkArgs);
                                    // Example: ids [3, 7, 9] with arguments [a, b, c] add qt2(3,
                                    // a), qt2(7, b) and qt2(9, c) in that order, with eqVar.s()
                                    // called after each add. When there is no argument list, every
                                    // entry gets null.
                                    int index = 0;
                                    for (Object obj2 : destinationIds) {
                                        int nextIndex = index + 1;
                                        // index can only go negative by int overflow.
                                        if (index < 0) {
                                            iy1.N();
                                            throw null;
                                        }
                                        int intValue2 = ((Number) obj2).intValue();
                                        // The args list is read by the same index as the ids, so
                                        // it must be at least as long whenever it is present.
                                        Bundle bundle3 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                                        ((ArrayList) eqVar.j).add(new qt2(intValue2, bundle3));
                                        eqVar.s();
                                        index = nextIndex;
                                    }
                                    // The launch and the finish happen only after every id has
                                    // been added, and handled then becomes true.
                                    eqVar.d().c();
                                    activity.finish();
                                    handled = true;
                                }
                            }
                        }
                    } else {
                        // With more than one entry, up is a plain pop.
                        handled = navController.e();
                    }
                }
            }
    }
}
