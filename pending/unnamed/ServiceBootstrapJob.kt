/*
 * Six coroutine bodies over one ServiceModel, selected by caseIndex. Case 0 builds e50 from
 * service.events and service.status and passes it to fj0.t. Case 1 runs a case-0 job through iy3.H
 * with 15000 ms. Case 2 calls service.refresh. Case 3 passes the EventHub events and a jf2 to
 * ml0.g. Case 4 passes repository changes and a value derived from preferences to nb0. Any other
 * index hands preferences to an r94. Every body has one suspension point, so started serves as the
 * whole label: false on the first call, true on resume.
 */
package unnamed

class ServiceBootstrapJob(
    val service: ServiceModel,
    completion: il0?,
    val caseIndex: Byte,
) : vr4(
    2,
    completion
), vg1 {
    /**
     * Set just before the suspending call, so a resumed run skips straight to checking the result.
     */
    var started = false

    override fun e(p1: Any?, p2: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> (q(p2 as il0?, p1 as dn0?) as ServiceBootstrapJob).s(lc5.a)
            1 -> (q(p2 as il0?, p1 as dn0?) as ServiceBootstrapJob).s(lc5.a)
            2 -> {
                val longValue = (p1 as Number).toLong()
                (q(p2 as il0?, longValue) as ServiceBootstrapJob).s(lc5.a)
            }
            3 -> {
                (q(p2 as il0?, p1 as dn0?) as ServiceBootstrapJob).s(lc5.a)
                en0.COROUTINE_SUSPENDED
            }
            4 -> (q(p2 as il0?, p1 as dn0?) as ServiceBootstrapJob).s(lc5.a)
            else -> (q(p2 as il0?, p1 as dn0?) as ServiceBootstrapJob).s(lc5.a)
        }
    }

    override fun q(
        completion: il0?,
        value: Any?
    ): il0 {
        // value is not used; only caseIndex decides which body the new instance runs.
        return when (caseIndex.toInt()) {
            0 -> ServiceBootstrapJob(service, completion, 0)
            1 -> ServiceBootstrapJob(service, completion, 1)
            2 -> ServiceBootstrapJob(service, completion, 2)
            3 -> ServiceBootstrapJob(service, completion, 3)
            4 -> ServiceBootstrapJob(service, completion, 4)
            else -> ServiceBootstrapJob(service, completion, 5)
        }
    }

    override fun s(result: Any?): Any? {
        val suspended = en0.COROUTINE_SUSPENDED
        var a: Any? = lc5.a
        when (caseIndex.toInt()) {
            0 -> {
                // On resume the body only passes result to kk0.N and returns Unit.
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            a = null
                        }
                    }
                } else {
                    kk0.N(result)
                    val y = service.events
                    val l1 = service.status
                    val tp = tp0(l1, 3)
                    val zs = arrayOf<z91>(y, tp0(tp, 4))
                    val a1 = ta1.a
                    val qo1 = qo(zs, 0)
                    val xy1 = xy.SUSPEND
                    val f = q31.f
                    val e = e50(qo1, f, -2, xy1, 1)
                    started = true
                    if (fj0.t(e, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            1 -> {
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            a = null
                        }
                    }
                } else {
                    kk0.N(result)
                    // Runs the case-0 job under a 15 s timeout
                    val k1 = ServiceBootstrapJob(service, null, 0)
                    started = true
                    // The nested case-0 job has no completion of its own; this instance is the
                    // continuation that receives the outcome of iy3.H.
                    if (iy3.H(15000L, k1, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            2 -> {
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            a = null
                        }
                    }
                } else {
                    kk0.N(result)
                    started = true
                    // The outcome is not kept; a direct return leaves a as Unit.
                    if (service.refresh(this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            3 -> {
                if (started) {
                    val b = started
                    if (!b) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kk0.N(result)
                } else {
                    kk0.N(result)
                    val d = (service.eventSource as EventHub).events
                    val jf = jf2(service, null, 22)
                    started = true
                    if (ml0.g(d, jf, this) == suspended) {
                        return suspended
                    }
                }
                // ml0.g is not expected to return, so reaching this line, either directly or on
                // resume, calls StateErrors.fail and returns null.
                StateErrors.fail("SharedFlow never completes, this call should never return.")
                return null
            }
            4 -> {
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            a = null
                        }
                    }
                } else {
                    kk0.N(result)
                    // changes() is reached through the concrete RepositoryImpl, so the cast fails
                    // for any other repository type.
                    val cb = (service.repository as RepositoryImpl).changes()
                    val z = service.preferences.b()
                    val z1 = vq3.b0(dl(z, 11))
                    val v = v74(3, null, 1)
                    // r94 receives service with 0 here and with 1 in the last case.
                    val r = r94(service, 0)
                    started = true
                    val zs = arrayOf<z91>(cb, z1)
                    val i = sp.i
                    val gp1 = gp(v, null, 2)
                    val nb = nb0(zs, i, gp1, r, null)
                    val ca = ca1(this, k())
                    var o1: Any? = uw3.z(ca, true, ca, nb)
                    // Any outcome of uw3.z other than the suspension marker is replaced by Unit,
                    // so this case returns only Unit or the marker.
                    if (o1 != suspended) {
                        o1 = a
                    }
                    if ((if (o1 != suspended) a else o1) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            else -> {
                if (started) {
                    when {
                        started -> kk0.N(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            a = null
                        }
                    }
                } else {
                    kk0.N(result)
                    val z = service.preferences.b()
                    val c = c44(13)
                    // Reuses z when it is already a wx0 whose g is the same c44 instance;
                    // otherwise z is wrapped with c.
                    val wx = if (z is wx0 && z.g === c) z else wx0(z, c)
                    val r = r94(service, 1)
                    started = true
                    if (wx.a(r, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
        }
    }

}
