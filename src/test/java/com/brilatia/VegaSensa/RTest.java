/*
 * Checks under Robolectric that the manifest, the BuildConfig constants and the generated R ids
 * agree with what the runtime package and resource tables report.
 */
package com.brilatia.VegaSensa;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void manifestJoinsBuildConfigAndR() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    // The manifest's application theme must resolve to the splash style id.
    assertEquals(R.style.Theme_App_SplashScreen, context.getApplicationInfo().theme);
  }

  @Test
  public void everyIdIsItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        // Java style field names carry underscores where resource names have dots, so
        // Theme_App_SplashScreen is looked up as Theme.App.SplashScreen.
        String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        // Checks both directions: the id maps to package:kind/name, and the name maps back to the
        // same id.
        assertEquals(BuildConfig.APPLICATION_ID + ":" + kind + "/" + name, context.getResources().getResourceName(id));
        assertEquals(id, context.getResources().getIdentifier(name, kind, BuildConfig.APPLICATION_ID));
      }
    }
  }
}
