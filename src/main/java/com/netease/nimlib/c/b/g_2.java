/*
 * Registers a handler object for each request class in a long list by calling the inherited
 * a(Class, handler), then registers one for each entry of the map from
 * com.netease.nimlib.plugin.b.a().b(). All these calls run in source order inside one Runnable
 * submitted to an executor. Many handler instances are shared by several classes, and some classes
 * are registered with null. The nested holder class a creates the single instance on demand.
 */
package com.netease.nimlib.c.b;

import com.netease.nimlib.c.b.g.h;
import com.netease.nimlib.c.b.g.i;
import com.netease.nimlib.c.b.g.j;
import com.netease.nimlib.c.d.e.g;
import com.netease.nimlib.c.d.g.c;
import com.netease.nimlib.c.d.g.k;
import com.netease.nimlib.c.d.g.l;
import com.netease.nimlib.c.d.g.m;
import com.netease.nimlib.c.d.g.n;
import com.netease.nimlib.c.d.h.o;
import com.netease.nimlib.c.d.h.p;
import com.netease.nimlib.c.d.h.q;
import com.netease.nimlib.c.d.h.r;
import com.netease.nimlib.c.d.h.s;
import com.netease.nimlib.m.a.a.e;
import com.netease.nimlib.m.a.c.b;
import com.netease.nimlib.m.a.c.d;
import com.netease.nimlib.m.a.c.f;

import java.util.Map;

/**
 * 负责注册UI层的请求响应处理器
 */
final class g_2 extends e_2 {

    /**
     * This overrides the parent's hook and only schedules the registration task, so whether the
     * table is complete when this method returns depends on how the executor runs tasks.
     */
    @Override
    protected final void a() {

        // The executor comes from c.e_2.a().b(), and every registration below, plugin entries
        // included, runs inside this one task.
        com.netease.nimlib.c.e_2.a().b().execute(new Runnable() {
            @Override
            public final void run() {
                // Handlers from the m.a.a package are built with false as their only argument, and
                // each of these classes gets its own instance.
                a(b.class, new com.netease.nimlib.m.a.a.b(false));
                a(g.class, new com.netease.nimlib.c.b.d.a());
                a(com.netease.nimlib.c.d.f.b.class, new com.netease.nimlib.c.b.f.a());
                a(f.class, new e(false));
                a(d.class, new com.netease.nimlib.m.a.a.d(false));
                a(c.class, new com.netease.nimlib.c.b.g.c());
                // From here on, a handler held in a local variable is registered for several
                // classes, so all of them are served by one shared object; the handler created
                // here, for example, serves six classes of package c.d.a.
                Class<com.netease.nimlib.c.d.a.c> firstGroupType = com.netease.nimlib.c.d.a.c.class;
                com.netease.nimlib.c.b.a.a firstGroupHandler = new com.netease.nimlib.c.b.a.a();
                a(firstGroupType, firstGroupHandler);
                a(com.netease.nimlib.c.d.a.d.class, firstGroupHandler);
                a(com.netease.nimlib.c.d.a.a.class, firstGroupHandler);
                a(com.netease.nimlib.c.d.a.f.class, firstGroupHandler);
                a(com.netease.nimlib.c.d.a.b.class, firstGroupHandler);
                a(com.netease.nimlib.c.d.a.e.class, firstGroupHandler);
                Class<com.netease.nimlib.c.d.e.e> secondGroupType = com.netease.nimlib.c.d.e.e.class;
                com.netease.nimlib.c.b.g.f secondGroupHandler = new com.netease.nimlib.c.b.g.f();
                a(secondGroupType, secondGroupHandler);
                a(com.netease.nimlib.c.d.g.a.class, secondGroupHandler);
                a(com.netease.nimlib.c.d.g.f.class, secondGroupHandler);
                Class<n> thirdGroupType = n.class;
                i thirdGroupHandler = new i();
                a(thirdGroupType, thirdGroupHandler);
                a(q.class, thirdGroupHandler);
                a(m.class, new h());
                Class<l> fourthGroupType = l.class;
                com.netease.nimlib.c.b.g.g fourthGroupHandler = new com.netease.nimlib.c.b.g.g();
                a(fourthGroupType, fourthGroupHandler);
                a(com.netease.nimlib.c.d.e.f.class, fourthGroupHandler);
                a(com.netease.nimlib.c.d.h.n.class, new j());
                // These classes, like a few further down, are passed null instead of a handler
                // through the same registration call.
                a(com.netease.nimlib.c.d.h.a.class, null);
                a(com.netease.nimlib.c.d.h.l.class, null);
                a(com.netease.nimlib.c.d.h.m.class, null);
                Class<com.netease.nimlib.c.d.g.b> fifthGroupType = com.netease.nimlib.c.d.g.b.class;
                com.netease.nimlib.c.b.g.a fifthGroupHandler = new com.netease.nimlib.c.b.g.a();
                a(fifthGroupType, fifthGroupHandler);
                a(com.netease.nimlib.c.d.e.a.class, fifthGroupHandler);
                Class<com.netease.nimlib.c.d.g.i> sixthGroupType = com.netease.nimlib.c.d.g.i.class;
                com.netease.nimlib.c.b.g.d sixthGroupHandler = new com.netease.nimlib.c.b.g.d();
                a(sixthGroupType, sixthGroupHandler);
                a(com.netease.nimlib.c.d.g.e.class, sixthGroupHandler);
                a(com.netease.nimlib.c.d.g.j.class, sixthGroupHandler);
                Class<com.netease.nimlib.c.d.g.h> seventhGroupType = com.netease.nimlib.c.d.g.h.class;
                com.netease.nimlib.c.b.g.e seventhGroupHandler = new com.netease.nimlib.c.b.g.e();
                a(seventhGroupType, seventhGroupHandler);
                a(com.netease.nimlib.c.d.g.g.class, seventhGroupHandler);
                a(k.class, seventhGroupHandler);
                // Most classes of c.d.h get their own new handler from the c.b.h package, and only
                // p and o share one below.
                a(com.netease.nimlib.c.d.h.b.class, new com.netease.nimlib.c.b.h.a());
                a(r.class, new com.netease.nimlib.c.b.h.j());
                a(com.netease.nimlib.c.d.h.j.class, new com.netease.nimlib.c.b.h.g());
                a(com.netease.nimlib.c.d.h.i.class, new com.netease.nimlib.c.b.h.f());
                a(com.netease.nimlib.c.d.h.d.class, new com.netease.nimlib.c.b.h.c());
                a(com.netease.nimlib.c.d.h.c.class, new com.netease.nimlib.c.b.h.b());
                a(com.netease.nimlib.c.d.h.g.class, null);
                a(com.netease.nimlib.c.d.h.f.class, new com.netease.nimlib.c.b.h.d());
                Class<p> eighthGroupType = p.class;
                com.netease.nimlib.c.b.h.i eighthGroupHandler = new com.netease.nimlib.c.b.h.i();
                a(eighthGroupType, eighthGroupHandler);
                a(o.class, eighthGroupHandler);
                a(s.class, new com.netease.nimlib.c.b.h.k());
                a(com.netease.nimlib.c.d.h.k.class, new com.netease.nimlib.c.b.h.h());
                a(com.netease.nimlib.c.d.h.h.class, new com.netease.nimlib.c.b.h.e());
                Class<com.netease.nimlib.c.d.g.d> ninthGroupType = com.netease.nimlib.c.d.g.d.class;
                com.netease.nimlib.c.b.g.b ninthGroupHandler = new com.netease.nimlib.c.b.g.b();
                a(ninthGroupType, ninthGroupHandler);
                a(com.netease.nimlib.c.d.h.e.class, ninthGroupHandler);
                a(com.netease.nimlib.c.d.c.a.class, new com.netease.nimlib.c.b.c.a());
                a(com.netease.nimlib.c.d.c.f.class, new com.netease.nimlib.c.b.c.f());
                a(com.netease.nimlib.c.d.c.e.class, new com.netease.nimlib.c.b.c.e());
                a(com.netease.nimlib.c.d.c.b.class, new com.netease.nimlib.c.b.c.b());
                Class<com.netease.nimlib.c.d.b.b> tenthGroupType = com.netease.nimlib.c.d.b.b.class;
                com.netease.nimlib.c.b.b.b tenthGroupHandler = new com.netease.nimlib.c.b.b.b();
                a(tenthGroupType, tenthGroupHandler);
                a(com.netease.nimlib.c.d.b.c.class, tenthGroupHandler);
                a(com.netease.nimlib.c.d.b.d.class, tenthGroupHandler);
                a(com.netease.nimlib.c.d.b.e.class, tenthGroupHandler);
                a(com.netease.nimlib.c.d.b.a.class, new com.netease.nimlib.c.b.b.a());
                Class<com.netease.nimlib.c.d.i.k> eleventhGroupType = com.netease.nimlib.c.d.i.k.class;
                com.netease.nimlib.c.b.i.c eleventhGroupHandler = new com.netease.nimlib.c.b.i.c();
                a(eleventhGroupType, eleventhGroupHandler);
                a(com.netease.nimlib.c.d.i.b.class, eleventhGroupHandler);
                a(com.netease.nimlib.c.d.i.j.class, eleventhGroupHandler);
                a(com.netease.nimlib.c.d.i.i.class, eleventhGroupHandler);
                // This is the largest group, where one handler is registered for eight classes:
                // six from c.d.i and two from c.d.e.
                Class<com.netease.nimlib.c.d.i.c> twelfthGroupType = com.netease.nimlib.c.d.i.c.class;
                com.netease.nimlib.c.b.i.b twelfthGroupHandler = new com.netease.nimlib.c.b.i.b();
                a(twelfthGroupType, twelfthGroupHandler);
                a(com.netease.nimlib.c.d.i.d.class, twelfthGroupHandler);
                a(com.netease.nimlib.c.d.i.e.class, twelfthGroupHandler);
                a(com.netease.nimlib.c.d.i.f.class, twelfthGroupHandler);
                a(com.netease.nimlib.c.d.i.h.class, twelfthGroupHandler);
                a(com.netease.nimlib.c.d.i.g.class, twelfthGroupHandler);
                a(com.netease.nimlib.c.d.e.c.class, twelfthGroupHandler);
                a(com.netease.nimlib.c.d.e.b.class, twelfthGroupHandler);
                // Two more null registrations, for m.a.c.e and c.d.d.a.
                a(com.netease.nimlib.m.a.c.e.class, null);
                a(com.netease.nimlib.c.d.d.a.class,null);
                a(com.netease.nimlib.c.d.e.d.class,new com.netease.nimlib.c.b.e.a());
                a(com.netease.nimlib.c.d.c.c.class,new com.netease.nimlib.c.b.c.c());
                a(com.netease.nimlib.c.d.i.a.class,new com.netease.nimlib.c.b.i.a());
                a(com.netease.nimlib.c.d.c.d.class, new com.netease.nimlib.c.b.c.d());
                // Plugin entries go last, after all built-in pairs. Each raw Map.Entry is cast,
                // and a key that is not a Class or a value that is not an a_2 throws
                // ClassCastException. That ends the task and skips the remaining entries and the
                // completion message.
                for (Map.Entry entry : com.netease.nimlib.plugin.b.a().b().entrySet()) {
                    a((Class) entry.getKey(), (a_2) entry.getValue());
                }
                // Passes a completion message to b_2.A, which is reached only if every
                // registration above returned without throwing.
                com.netease.nimlib.j.b_2.A("ResponseFactoryUI register handlers done");
            }
        });
    }

    /**
     * The constructor is package-private, so code outside this package reaches the instance only
     * through a.a.
     */
    g_2() {
    }

    /**
     * Holder class: the JVM initializes a.a when this class is first initialized, which happens
     * once and not before a.a is first accessed, so the g_2 instance is built lazily and only
     * once.
     */
    public static final class a {
        static g_2 a = new g_2();
    }

}
