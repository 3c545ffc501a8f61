/*
 * Runs a suspending loop that reads two event passes per round, first Main and then Final, from
 * the gv3 held in k, and stops once finished is nonzero. The fields h, i, j and k are written just
 * before each suspension and read back at the top of s, so the loop resumes at the right step.
 * Each round may set l.f to true and updates m.f and n.f from the changes in the Main event. A
 * call starts with i, which builds a fresh copy through q and then runs s.
 */
package unnamed

class op0(
    val l: nz2,
    val m: rz2,
    val n: rz2,
    completion: uc0?
) : x13(2, completion), y41 {

    /**
     * Keeps the Main-pass event across the Final suspension, so step 2 can still read it after
     * resuming.
     */
    var h: mp2? = null
    var i: Int = 0
    /**
     * Resume label: 0 on the first run, 1 when resuming with the Main result and 2 when resuming
     * with the Final result.
     */
    var j: Byte = 0

    /**
     * The gv3 receiver that q stores; it is saved again before every suspension.
     */
    var k: Any? = null

    /**
     * Runs a new instance, built by q with p1 as its receiver, rather than this one.
     */
    override fun i(p1: Any?, p2: Any?): Any? {
        val arg1 = p1 as gv3?
        return (q(p2 as uc0?, arg1) as op0)
            .s(uc4.a)
    }

    override fun q(completion: uc0?, value: Any?): uc0 {
        return op0(l, m, n, completion).apply {
            this.k = value
        }
    }

    override fun s(result: Any?): Any? {
        val suspended = ye0.COROUTINE_SUSPENDED

        var finished: Int
        var mainEvent: mp2? = null
        var finalScope: gv3? = null
        var finalResult: Any? = null
        var scope: gv3? = null
        var mainResult: Any? = null
        var step: Int

        // Restores the state saved before the last suspension.
        if (j.toInt() != 0) {
            if (j.toInt() != 1) {
                if (j.toInt() != 2) {
                    f0.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                finished = i
                mainEvent = h
                finalScope = k as gv3?
                gd0.S(result)
                finalResult = result
                step = 2
            } else {
                finished = i
                scope = k as gv3?
                gd0.S(result)
                mainResult = result
                step = 1
            }
        } else {
            gd0.S(result)
            scope = k as gv3?
            finished = 0
            step = 0
        }

        loop@ while (true) {
            when (step) {
                0 -> {
                    // Any nonzero finished ends the loop and returns uc4.a; otherwise the round
                    // starts by awaiting the Main pass.
                    if (finished == 0) {
                        // These saves must come before the call, because a suspension returns at
                        // once and later resumes through label 1.
                        k = scope
                        h = null
                        i = finished
                        j = 1

                        mainResult = scope!!.c(
                            np2.Main,
                            this
                        )

                        if (mainResult === suspended) return suspended
                        step = 1
                        continue@loop
                    }

                    return uc4.a
                }

                1 -> {
                    val event = mainResult as mp2
                    mainEvent = event

                    val changes = event.a
                    val size = changes.size
                    var index = 0
                    // Sets finished only if de0.i accepts every change. With three accepted
                    // changes, index reaches 3, equal to size. If the second is rejected, the loop
                    // breaks and finished is unchanged. An empty list also sets it.
                    while (true) {
                        if (index >= size) {
                            finished = 1
                            break
                        }
                        if (!de0.i(changes[index] as tp2)) {
                            break
                        }
                        index++
                    }

                    val moreChanges = event.a
                    // The first change where b() holds, or that de0.y accepts against scope.j.C
                    // and scope.e(), ends the loop after this round.
                    for (position in 0 until moreChanges.size) {
                        val change = moreChanges[position] as tp2
                        if (
                            change.b() ||
                            de0.y(
                                change,
                                scope!!.j
                                    .C,
                                scope
                                    .e()
                            )
                        ) {
                            finished = 1
                            break
                        }
                    }

                    // A c value of 2 sets l.f and ends the loop, but the Final await and the m and
                    // n updates below still run first.
                    if (
                        event.c ==
                        2
                    ) {
                        l.f = true
                        finished = 1
                    }

                    k = scope
                    h = event
                    i = finished
                    j = 2

                    finalResult = scope!!.c(
                        np2.Final,
                        this
                    )

                    // Of the Final event, only b() on its changes is checked below.
                    if (finalResult === suspended) return suspended
                    finalScope = scope
                    step = 2
                    continue@loop
                }

                else -> {
                    val finalChanges = (finalResult as mp2).a
                    for (position in 0 until finalChanges.size) {
                        if ((finalChanges[position] as tp2).b()) {
                            finished = 1
                            break
                        }
                    }

                    val tracked = m
                    // This needs m.f to hold a non-null tp2. The result picks which branch updates
                    // m and n.
                    val pointerUp = tp0.f(
                        mainEvent,
                        (tracked.f as tp2)
                            .a
                    )
                    val changes = mainEvent!!.a
                    val latest = n

                    if (pointerUp) {
                        // Takes the first change with d set and stores it in both m.f and n.f; if
                        // there is none, both keep their values and the loop ends.
                        var pressed: Any? = null
                        for (position in 0 until changes.size) {
                            val candidate = changes[position]
                            if ((candidate as tp2).d) {
                                pressed = candidate
                                break
                            }
                        }

                        val change = pressed as tp2?
                        if (change == null) {
                            finished = 1
                            scope = finalScope
                            step = 0
                            continue@loop
                        }
                        tracked.f = change
                        latest.f = change
                    } else {
                        // Finds the change whose a matches m.f's a under ge0.H. When none matches,
                        // n.f becomes null, while m.f is never changed here.
                        var same: Any? = null
                        for (position in 0 until changes.size) {
                            val candidate = changes[position]
                            if (ge0.H(
                                    (candidate as tp2).a,
                                    (tracked.f as tp2).a
                                )
                            ) {
                                same = candidate
                                break
                            }
                        }
                        latest.f = same
                    }

                    // Goes back to label 0 with the scope saved before the Final suspension.
                    scope = finalScope
                    step = 0
                    continue@loop
                }
            }
        }
    }
}
