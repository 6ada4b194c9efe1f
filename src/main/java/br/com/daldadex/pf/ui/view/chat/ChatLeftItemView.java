/*
 * Renders a received chat message. bind hands the ChatItemModel to bindItem, which stores its
 * ChatMessage, sets up the sender's avatar, formats the timestamp and shows either the
 * image-message or the text-message layout. The avatar starts as a circular text indicator built
 * from the sender name and switches to the image once the avatar URL loads. The view fields are
 * filled by the ChatLeftItemView_ subclass after inflation, so binding needs an inflated instance.
 * The static guardState and guardCounter are shared by all instances and stepped modulo 128; their
 * parity picks between branches.
 */
package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.ChatMessage;
import br.com.daldadex.pf.ui.view.custom.CircleTextIndicatorView;

import com.mibevo.R;

import java.util.Date;

import o.BlockCipher;
import common.ChatItemModel;
import support.DateHelper;
import common.ImageLoadListener;
import common.ImageLoader;
import common.ImageRequestBuilder;
import o.ClickableViewHolder;
import common.RoundedCornersTransform;
import common.TextFormatter;
import common.ThemeColors;
import android.view.View;

public class ChatLeftItemView extends ChatItemView implements ClickableViewHolder.Binder<ChatItemModel>
{
    // Counters driving the opaque branch conditions below.
    private static int guardCounter;
    private static int guardState = 1;
    /**
     * decode works on a clone of this key, so whatever BlockCipher.process does to its key
     * argument stays local to one call.
     */
    private static int[] cipherKey = {};
    LinearLayout bottomLayout;
    RelativeLayout imageLayout;
    CircleTextIndicatorView indicatorView;
    /**
     * Message currently bound. bindItem sets it, and the show methods and the avatar loader read
     * it, so they must run after it is assigned.
     */
    private ChatMessage mChatMessage;
    ImageView mImageAvatar;
    TextView textImageName;
    TextView textImagePreview;
    TextView textImageTime;
    RelativeLayout textLayout;
    TextView textName;
    TextView textPreview;
    TextView textTime;
    
    public ChatLeftItemView(Context paramContext)
    {
        super(paramContext);
    }
    
    public ChatLeftItemView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }
    
    public ChatLeftItemView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }
    
    private void bindAvatar(ChatMessage paramChatMessage)
    {
        // Worked step: with guardState 1, i is 114 and guardCounter becomes 114 % 128 = 114; the
        // parity in i1 is not used afterwards.
        int i = guardState + 113;
        guardCounter = i % 128;
        int i1 = i % 2;
        // The avatar image is hidden at the start of every bind and shown again only when the new
        // image loads, so a recycled row does not keep showing the previous sender's picture.
        this.mImageAvatar.setVisibility(View.GONE);
        // An empty sender name skips setting the indicator text, which leaves whatever text the
        // indicator showed before.
        if (!paramChatMessage.getSender().getName().isEmpty())
        {
            int i2 = guardCounter + 21;
            guardState = i2 % 128;
            // Both branches set the indicator text to TextFormatter.format of the sender name.
            if (i2 % 2 != 0)
            {
                this.indicatorView.setIndicatorText(TextFormatter.format(paramChatMessage.getSender().getName()));
            }
            else
            {
                this.indicatorView.setIndicatorText(TextFormatter.format(paramChatMessage.getSender().getName()));
                try
                {
                    int i3 = 84 / 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }
        // The indicator is shown whatever the name, so something is visible until the image loader
        // reports success.
        this.indicatorView.setVisibility(View.VISIBLE);
        // Reads the avatar URL from mChatMessage, which bindItem has already set to the same
        // message passed in as paramChatMessage.
        ImageRequestBuilder request = ImageLoader.with(getContext()).load(this.mChatMessage.getSender().getAvatarUrl()).placeholder(R.drawable.transfer_contact_item_view_image_resource);
        Context context = getContext();
        // The rounded-corner transform uses the theme's colorPrimary. On success the indicator is
        // hidden and the avatar shown; onError is empty, so the indicator stays visible.
        request.transform(new RoundedCornersTransform(context, ThemeColors.resolveColor(getContext(), R.attr.colorPrimary), 1)).into(this.mImageAvatar, new ImageLoadListener()
        {
            @Override
            public void onSuccess()
            {
                ChatLeftItemView.this.indicatorView.setVisibility(View.GONE);
                ChatLeftItemView.this.mImageAvatar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {}
        });
        int i2 = guardState + 31;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
    }
    
    private void showImageMessage(String paramString)
    {
        int i = guardState + 9;
        guardCounter = i % 128;
        int i1 = i % 2;
        // Image rows hide the text block and its bottom bar, then fill imageLayout with the sender
        // name, the caption text and the formatted time.
        this.textLayout.setVisibility(View.GONE);
        this.bottomLayout.setVisibility(View.GONE);
        this.imageLayout.setVisibility(View.VISIBLE);
        this.textImageName.setText(this.mChatMessage.getSender().getName());
        this.textImagePreview.setText(this.mChatMessage.getText());
        this.textImageTime.setText(paramString);
        int i2 = guardState + 19;
        guardCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try
        {
            int i3 = 35 / 0;
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }
    
    private void showTextMessage(String paramString)
    {
        int i = guardState + 107;
        guardCounter = i % 128;
        int i1 = i % 2;
        try
        {
            // Opposite of showImageMessage: imageLayout is hidden, and the text block and bottom
            // bar are shown with the sender name, message text and formatted time.
            this.imageLayout.setVisibility(View.GONE);
            this.textLayout.setVisibility(View.VISIBLE);
            this.bottomLayout.setVisibility(View.VISIBLE);
            this.textName.setText(this.mChatMessage.getSender().getName());
            this.textPreview.setText(this.mChatMessage.getText());
            this.textTime.setText(paramString);
        }
        catch (Exception e)
        {
            throw e;
        }
        int i2 = guardState + 123;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
    }
    
    // Decodes an embedded constant string.
    private static String decode(int[] paramArrayOfInt, int paramInt)
    {
        // Works through the input two ints at a time. Each int is split into its high and low 16
        // bits, giving four chars that BlockCipher.process transforms before they are copied to
        // the output starting at index j*2; the pair at j = 2, for example, fills output chars 4
        // to 7. The loop reads paramArrayOfInt[j + 1], so the input is expected to have an even
        // length. paramInt sets how many output chars form the returned string.
        char[] arrayOfChar = new char[4];
        char[] arrayOfChar1 = new char[paramArrayOfInt.length << 1];
        int[] arrayOfInt = (int[])cipherKey.clone();
        int j = 0;
        while ((j < paramArrayOfInt.length ? 1 : 0) == 1)
        {
            int k = guardCounter + 13;
            guardState = k % 128;
            int k1 = k % 2;
            arrayOfChar[0] = ((char)(paramArrayOfInt[j] >> 16));
            arrayOfChar[1] = ((char)paramArrayOfInt[j]);
            arrayOfChar[2] = ((char)(paramArrayOfInt[(j + 1)] >> 16));
            arrayOfChar[3] = ((char)paramArrayOfInt[(j + 1)]);
            try
            {
                BlockCipher.process(arrayOfChar, arrayOfInt, false);
            }
            catch (Exception e)
            {
                throw e;
            }
            int m = j * 2;
            arrayOfChar1[m] = arrayOfChar[0];
            arrayOfChar1[(m + 1)] = arrayOfChar[1];
            arrayOfChar1[(m + 2)] = arrayOfChar[2];
            arrayOfChar1[(m + 3)] = arrayOfChar[3];
            j += 2;
            int n = guardState + 17;
            guardCounter = n % 128;
            int i1 = n % 2;
        }
        return new String(arrayOfChar1, 0, paramInt);
    }
    
    /**
     * Adapter entry point: delegates to bindItem and rethrows any exception unchanged.
     */
    @Override
    public void bind(ChatItemModel paramObject)
    {
        int i = guardCounter + 45;
        guardState = i % 128;
        int j = i % 2;
        try
        {
            bindItem(paramObject);
        }
        catch (Exception e)
        {
            throw e;
        }
        int i1 = guardCounter + 31;
        guardState = i1 % 128;
        int k = i1 % 2;
    }
    
    public void bindItem(ChatItemModel paramChatItemModel)
    {
        // Stored first because bindAvatar and both show methods read mChatMessage rather than
        // their own argument.
        this.mChatMessage = paramChatItemModel.getMessage();
        bindAvatar(this.mChatMessage);
        ChatMessage localChatMessage = this.mChatMessage;
        long l = localChatMessage.getTimestamp();
        // The timestamp is taken as epoch milliseconds, which is what java.util.Date(long)
        // expects.
        Date localDate = new Date(l);
        int[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length argument is the sign of elapsedRealtime plus 4, so it is 5 when the clock is
        // positive and 4 when it is exactly zero. The interned result is passed to
        // DateHelper.format together with the message date.
        String str = DateHelper.format(decode(encoded, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4).intern(), localDate);
        // isImage selects the layout; the same formatted time string is passed to whichever show
        // method runs.
        if (this.mChatMessage.isImage())
        {
            int i = guardCounter + 97;
            guardState = i % 128;
            int j = i % 2 == 0 ? 0 : 1;
            showImageMessage(str);
            if (j == 0)
            {
                try
                {
                    int n = 93 / 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            int k = guardState + 15;
            guardCounter = k % 128;
            int m = k % 2;
        }
        else
        {
            showTextMessage(str);
        }
    }
}
