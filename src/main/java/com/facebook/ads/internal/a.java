/*
 * Loads native ads for one placement and keeps reloading them on a handler. a() builds a request
 * from the constructor's values and the id set by a(String), and passes it to c, which the
 * constructor gave this object as its callback. The two overridden a methods then take either a
 * response or an error. A response is stored in m, turned into adapters by e() and sent to
 * listener l. Both paths post runnable j to call a() again later while h is true, and c() clears h
 * and drops the pending post.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a
  implements il.b
{
  static
  {
    // Loads the AsyncTask class when this class is initialised; any failure is ignored.
    try
    {
      Class.forName("android.os.AsyncTask");
    }
    catch (Throwable ignored) {}
  }
  
  public a(Context context, String placementId, if_ adConfig, @Nullable AdSize adSize, int requestMode)
  {
    this.a_3 = context;
    this.b = placementId;
    this.e = adConfig;
    this.f = adSize;
    this.g = requestMode;
    this.c = new il(this.a_3);
    this.c.a(this);
    this.d = new r();
    this.h = true;
    this.i = new Handler();
    // j reaches this loader only through b, whose run() does nothing once its base returns no
    // loader.
    this.j = new b(this);
    this.k = hi.a(this.a_3);
    gh.a(this.a_3);
  }
  
  public static Context a(a loader)
  {
    return loader.a_3;
  }
  
  public static Runnable b(a loader)
  {
    return loader.j;
  }
  
  public static Handler c(a loader)
  {
    return loader.i;
  }
  
  private List<v> e()
  {
    gb placement = this.m;
    fz adData = placement.e();
    final List<v> ads = new ArrayList<>(placement.d());
    // Takes data items from placement.e() until it returns null; each item gets its own adapter
    // from d, and items whose adapter is null or not NATIVE are dropped.
    for (; adData != null; adData = placement.e())
    {
      AdAdapter adapter = this.d.a(AdPlacementType.NATIVE);
      if ((adapter != null) && (adapter.getPlacementType() == AdPlacementType.NATIVE))
      {
        Map<String, Object> params = new HashMap<>();
        params.put("data", adData.c());
        params.put("definition", placement.a());
        final v nativeAdapter = (v) adapter;
        nativeAdapter.a(this.a_3, new ae()
        {
          @Override
          public void a(v loadedAdapter)
          {
            // Only the success callback adds the adapter, and the other callbacks do nothing, so
            // items that fail to load are left out of the list.
            ads.add(nativeAdapter);
          }
          
          @Override
          public void a(v failedAdapter, ib error) {}
          
          @Override
          public void b(v clickedAdapter) {}
          
          @Override
          public void c(v loggedAdapter) {}
        }, this.k, params, ht.P());
      }
    }
    return ads;
  }
  
  public boolean d()
  {
    return (this.m == null) || (this.m.g());
  }
  
  public void a(String requestId)
  {
    this.n = requestId;
  }
  
  public void c()
  {
    this.h = false;
    this.i.removeCallbacks(this.j);
  }
  
  public void a(a_2 listener)
  {
    this.l = listener;
  }
  
  public void a()
  {
    ih requestInfo;
    try
    {
      requestInfo = new ih(this.a_3, null, null, null);
    }
    catch (ic exception)
    {
      // A failure to build the request goes through the error callback, so a reload is still
      // posted after 30 minutes while h is true.
      a(ib.a(exception));
      return;
    }
    gn environmentInfo = new gn(this.a_3, false);
    ku size = null;
    if (this.f != null) {
      size = new ku(this.f.getHeight(), this.f.getWidth());
    }
    ik request = new ik(this.a_3, environmentInfo, this.b, size, this.e, null, this.g, AdInternalSettings.isTestMode(this.a_3), AdSettings.isChildDirected(), requestInfo, ky.a(gy.B(this.a_3)), this.n);
    this.c.a(request);
  }
  
  @Override
  public void a(io_2 response)
  {
    gb placement = response.a();
    if (placement == null) {
      throw new IllegalStateException("no placement in response");
    }
    // The reload is scheduled before e() runs; for example, an interval of 0 becomes 1,800,000 ms,
    // which is 30 minutes.
    if (this.h)
    {
      long interval = placement.a().c();
      // fall back to a 30 minute refresh interval
      if (interval == 0L) {
        interval = 1800000L;
      }
      this.i.postDelayed(this.j, interval);
    }
    // m must be set before e(), which reads the placement from this field.
    this.m = placement;
    List<v> ads = e();
    if (this.l != null)
    {
      // With no listener the adapters are still built but nobody receives them; an empty list is
      // reported as a NO_FILL error.
      if (ads.isEmpty())
      {
        this.l.a(new ib(AdErrorType.NO_FILL, ""));
        return;
      }
      this.l.a(ads);
    }
  }
  
  @Override
  public void a(ib error)
  {
    if (this.h) {
      this.i.postDelayed(this.j, 1800000L);
    }
    if (this.l != null) {
      this.l.a(error);
    }
  }
  
  public void b() {}
  
  public final Context a_3;
  @Nullable
  public final AdSize f;
  public final if_ e;
  public final r d;
  public boolean h;
  public final Handler i;
  public a_2 l;
  public final String b;
  public gb m;
  public final hh k;
  public final Runnable j;
  public String n;
  public final il c;
  public final int g;
  
  static final class b
    extends lh<a>
  {
    public b(a loader)
    {
      super(loader);
    }
    
    @Override
    public void run()
    {
      a loader = a();
      if (loader == null) {
        return;
      }
      // When md.a accepts the context the reload runs now; otherwise the same runnable is posted
      // again after 5 seconds and keeps retrying.
      if (md.a(a.a(loader)))
      {
        loader.a();
        return;
      }
      a.c(loader).postDelayed(a.b(loader), 5000L);
    }
  }
  
  public interface a_2
  {
    void a(ib error);
    
    void a(List<v> ads);
  }
}
