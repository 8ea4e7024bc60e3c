package viewPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support library's ViewPager, able to keep its pages centred.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

	public ViewPager(Context context) {
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Drops the gap between pages, so a settled page stands in the middle of the pager. */
	public void enableCenterLockOfChilds() {
		setPageMargin(0);
	}

	/** Shows page item at once, centred, with no scroll animation. */
	public void setCurrentItemInCenter(int item) {
		setCurrentItem(item, false);
	}
}
