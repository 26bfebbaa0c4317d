package zzres;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// temporary (res helper): inflates every generated layout
@RunWith(RobolectricTestRunner.class)
public class ResInflateTmpTest {
    @Test
    public void inflateAll() throws Exception {
        String owned = new String(Files.readAllBytes(Paths.get("/work/tools/res/owned.json")));
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        a.setTheme(com.raltevex.school.teacher.R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(a);
        Map<String, String> bad = new TreeMap<>();
        int ok = 0;
        for (Field f : com.raltevex.school.teacher.R.layout.class.getFields()) {
            if (!owned.contains("\"layout/" + f.getName() + ".xml\"")) continue;
            try {
                View v = inf.inflate(f.getInt(null), new FrameLayout(a), false);
                ok++;
            } catch (Throwable t) {
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                bad.put(f.getName(), c.getClass().getSimpleName() + ": " + c.getMessage());
            }
        }
        System.out.println("RESCHECK ok=" + ok + " bad=" + bad.size());
        for (Map.Entry<String, String> e : bad.entrySet()) System.out.println("RESCHECK " + e.getKey() + " -> " + e.getValue());
    }
}
