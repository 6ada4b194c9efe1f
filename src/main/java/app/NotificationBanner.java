/*
 * Holds a notification banner's data: code, text, title, image, operation key, banner type and
 * optional task or sale details. Setters fill it, and two checks classify the banner by type and
 * code.
 */
package app;

import android.text.TextUtils;

public class NotificationBanner {
    private BannerSaleAdmin bannerSaleAdm;
    private BannerSaleCrm bannerSaleCrm;
    private BannerTaskInfo bannerTask;
    private br.com.daldadex.pf.ui.view.home.NotificationView.BannerType bannerType;
    /**
     * Numeric code that isTaskWithCode matches against.
     */
    private int code;
    private String image;
    private String opKey;
    private String text;
    private String title;

    public int getCode() {
        return this.code;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String str) {
        this.text = str;
    }

    public br.com.daldadex.pf.ui.view.home.NotificationView.BannerType getType() {
        return this.bannerType;
    }

    public void setType(br.com.daldadex.pf.ui.view.home.NotificationView.BannerType type) {
        this.bannerType = type;
    }

    public String getOpKey() {
        return this.opKey;
    }

    public void setOpKey(String str) {
        this.opKey = str;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public BannerTaskInfo getTask() {
        return this.bannerTask;
    }

    public void setTask(BannerTaskInfo bannerTaskInfo) {
        this.bannerTask = bannerTaskInfo;
    }

    public void setSaleAdmin(BannerSaleAdmin bannerSaleAdmin) {
        this.bannerSaleAdm = bannerSaleAdmin;
    }

    public void setSaleCrm(BannerSaleCrm bannerSaleCrm) {
        this.bannerSaleCrm = bannerSaleCrm;
    }

    /**
     * True only when the text is non-empty, a type is set, and that type is not SALES. For
     * example, a TASK banner with empty text gives false.
     */
    public boolean isOtherType() {
        return (TextUtils.isEmpty(getText()) || getType() == null || getType().equals(br.com.daldadex.pf.ui.view.home.NotificationView.BannerType.SALES)) ? false : true;
    }

    /**
     * Needs a non-null type, because getType().equals throws NullPointerException when none is
     * set. Returns true for a TASK banner whose code equals i.
     */
    public boolean isTaskWithCode(int i) {
        return getType().equals(br.com.daldadex.pf.ui.view.home.NotificationView.BannerType.TASK) && getCode() == i;
    }
}
