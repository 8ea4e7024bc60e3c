package viewPagerAdapter;

/**
 * The support library's PagerAdapter with the page width that its r7 release lacks.
 */
public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {

	/** Share of the pager's width that page position takes; 1 is a whole page. */
	public float getPageWidth(int position) {
		return 1f;
	}
}
