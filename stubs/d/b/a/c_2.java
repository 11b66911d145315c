// Stand-in for the native-ad RecyclerView adapter library (not served here): it wraps the list's
// adapter and hands every call to it. No native ads are placed, so the interval (c) is kept only.
package d.b.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    private c_2(Config config) {
        adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) config.adapter;
    }

    @Override
    public int getItemCount() {
        // Counts only the wrapped adapter's rows, so list positions match it; the library's own
        // wrapper also inserts native-ad rows.
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    /** What the builder collects: the ad unit, the wrapped adapter, the ad layout, the interval c. */
    public static class Config {
        public String adUnitId;
        public RecyclerView.Adapter<?> adapter;
        public String layout;
        public int c;
    }

    public static class b_2 {

        public final Config a = new Config();

        public static b_2 b(String adUnitId, RecyclerView.Adapter<?> adapter, String layout) {
            b_2 builder = new b_2();
            builder.a.adUnitId = adUnitId;
            builder.a.adapter = adapter;
            builder.a.layout = layout;
            return builder;
        }

        public c_2 a() {
            return new c_2(a);
        }
    }
}
