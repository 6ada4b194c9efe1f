/*
 * Pager adapter that builds one image view per BankCheckImage and fills it with that entry's image
 * and side text. It removes the view when the pager discards the page. The view itself serves as
 * the page key, which isViewFromObject compares by identity.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.model.BankCheckImage;
import br.com.daldadex.pf.ui.view.cheque.BankCheckImageItemView;
import br.com.daldadex.pf.ui.view.cheque.BankCheckImageItemView_;

import java.util.List;
import androidx.viewpager.widget.PagerAdapter;

public class BankCheckImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<BankCheckImage> images;

    @Override
    public int getCount() {
        // The constructor stores the caller's list directly, so changes made to that list
        // elsewhere change the page count.
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public BankCheckImagePagerAdapter(Context context, List<BankCheckImage> list) {
        this.context = context;
        this.images = list;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        BankCheckImage bankCheckImage = this.images.get(i);
        BankCheckImageItemView view = BankCheckImageItemView_.build(this.context);
        view.setImage(bankCheckImage.getImage());
        view.setSideText(bankCheckImage.getSideText());
        // The adapter attaches the page view to the container itself before returning it as the
        // key.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The cast holds because instantiateItem returns the view as the page key.
        viewGroup.removeView((View) obj);
    }
}
