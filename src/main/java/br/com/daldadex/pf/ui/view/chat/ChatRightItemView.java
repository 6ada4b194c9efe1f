/*
 * Renders an outgoing chat message. bind delegates to bindItem, which stores the ChatMessage,
 * loads the avatar, formats the timestamp and shows either the image layout or the text layout.
 * The avatar comes from ImageUrlResolver, using the user's branch, account and account digit, when
 * the application reports a logged-in user and the resolver accepts those values; otherwise a
 * bundled drawable is shown. The application field and all the views must be set before binding.
 * The static guardState and guardCounter are shared by all instances and stepped modulo 128; their
 * parity picks between branches.
 */
package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.ChatMessage;
import br.com.daldadex.sdk.android.virtualcard.R;

import java.util.Date;

import common.ChatItemModel;
import support.DateHelper;
import common.ImageLoader;
import common.ImageUrlResolver;
import o.ClickableViewHolder;
import support.KeyStream;
import common.RoundedCornersTransform;
import android.view.View;

public class ChatRightItemView extends ChatItemView implements ClickableViewHolder.Binder<ChatItemModel>
{
    /**
     * decode mixes xorLong, xorInt and xorChar into every char it produces, so changing any of
     * them changes every decoded string.
     */
    private static long xorLong = -3371132952107341806L;
    // Counters driving the opaque branch conditions below.
    private static int guardState = 1;
    private static char xorChar;
    private static int guardCounter;
    private static int xorInt;
    /**
     * Message currently bound; bindItem sets it, and both show methods read it afterwards.
     */
    private ChatMessage chatMessage;
    ImageView avatarImage;
    RelativeLayout imageLayout;
    RelativeLayout textLayout;
    /**
     * Gives access to the current user: bindItem calls isLoggedIn and getUser on it, so it must be
     * assigned before bind.
     */
    CustomApplication application;
    TextView textPreview;
    TextView textImagePreview;
    TextView textImageTime;
    TextView textTime;
    
    public ChatRightItemView(Context paramContext)
    {
        super(paramContext);
    }
    
    public ChatRightItemView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }
    
    public ChatRightItemView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }
    
    // Decodes an embedded constant string.
    private static String decode(char[] paramArrayOfChar1, char[] paramArrayOfChar2, char paramChar, int paramInt, char[] paramArrayOfChar3)
    {
        int i0;
        try
        {
            i0 = guardState;
        }
        catch (Exception e)
        {
            throw e;
        }
        int i = i0 + 115;
        int i4 = i % 128;
        try
        {
            guardCounter = i4;
        }
        catch (Exception e)
        {
            throw e;
        }
        int j = i % 2;
        // Works on clones of both key arrays, so the caller's arrays are left unchanged. In the
        // clones, the first element of the second array is XORed with paramChar and paramInt is
        // added to the third element of the third array. Each loop step advances the key stream
        // for index k, then XORs input char k with key slot (k + 3) % 4 and the three static
        // values; k = 0 uses slot 3 and k = 1 uses slot 0. The output is as long as the first
        // array.
        char[] arrayOfChar1 = (char[])paramArrayOfChar2.clone();
        char[] arrayOfChar2 = (char[])paramArrayOfChar3.clone();
        int k = 0;
        arrayOfChar1[0] = ((char)(paramChar ^ arrayOfChar1[0]));
        arrayOfChar2[2] += (char)paramInt;
        int length = paramArrayOfChar1.length;
        char[] arrayOfChar3 = new char[length];
        while ((k < length ? 82 : 8) != 8)
        {
            int i1 = guardCounter + 3;
            guardState = i1 % 128;
            int i2 = i1 % 2;
            KeyStream.advance(arrayOfChar1, arrayOfChar2, k);
            // The XOR is done in long arithmetic because xorLong is a long; casting back to char
            // keeps only the low 16 bits of the result.
            arrayOfChar3[k] = ((char)(int)(paramArrayOfChar1[k] ^ arrayOfChar1[((k + 3) % 4)] ^ xorLong ^ xorInt ^ xorChar));
            k++;
            int i3 = guardState + 39;
            guardCounter = i3 % 128;
            int i5 = i3 % 2;
        }
        return new String(arrayOfChar3);
    }
    
    /**
     * Adapter entry point that delegates to bindItem; the counter arithmetic around the call only
     * updates the shared static state.
     */
    @Override
    public void bind(ChatItemModel paramObject)
    {
        int i = guardCounter + 43;
        guardState = i % 128;
        int j = i % 2 == 0 ? 42 : 20;
        bindItem(paramObject);
        if (j != 20)
        {
            try
            {
                int k = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        int i0;
        try
        {
            i0 = guardState;
        }
        catch (Exception e)
        {
            throw e;
        }
        int i1 = i0 + 45;
        int i2 = i1 % 128;
        try
        {
            guardCounter = i2;
        }
        catch (Exception e)
        {
            throw e;
        }
        if ((i1 % 2 != 0 ? 80 : 34) != 34)
        {
            try
            {
                int i4 = 1 / 0;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }
    
    public void bindItem(ChatItemModel paramChatItemModel)
    {
        int i = guardCounter + 113;
        guardState = i % 128;
        int j = i % 2 == 0 ? 48 : 53;
        int i2 = 0;
        // The labelled blocks choose the avatar source. break defaultAvatar falls through to the
        // bundled drawable, while break avatarLoaded skips that load once the resolved image has
        // been requested.
        avatarLoaded:
        {
            defaultAvatar:
            {
                if (j != 53)
                {
                    this.chatMessage = paramChatItemModel.getMessage();
                    CustomApplication app = this.application;
                    boolean loggedIn = app.isLoggedIn(app.getUser());
                    int i3;
                    try
                    {
                        int i4 = 46 / 0;
                        i3 = loggedIn ? 1 : 0;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                    if (i3 == 0) {
                        break defaultAvatar;
                    }
                }
                else
                {
                    // The message is stored before the login check, so the timestamp code and the
                    // show methods have it whichever avatar path runs.
                    this.chatMessage = paramChatItemModel.getMessage();
                    CustomApplication app = this.application;
                    if (!app.isLoggedIn(app.getUser())) {
                        break defaultAvatar;
                    }
                }
                // The resolver is consulted only for a logged-in user. If it rejects the branch,
                // account and digit, control leaves the block and reaches the default avatar load.
                if (ImageUrlResolver.isValid(getContext(), this.application.getUser().getBranch(), this.application.getUser().getAccount(), this.application.getUser().getAccountDigit()))
                {
                    ImageLoader.with(getContext()).loadFrom(ImageUrlResolver.resolve(getContext(), this.application.getUser().getBranch(), this.application.getUser().getAccount(), this.application.getUser().getAccountDigit())).placeholder(R.drawable.transfer_contact_item_view_image_resource).crossFade().centerCrop().transform(new RoundedCornersTransform(getContext(), R.color.gray_D2D2D2, 2)).into(this.avatarImage);
                    break avatarLoaded;
                }
            }
            // Default avatar: the bundled drawable with the same cross-fade, centre crop and
            // rounded corners as the resolved one, plus white passed to the transform as an extra
            // colour.
            ImageLoader.with(getContext()).loadResource(R.drawable.transfer_contact_item_view_image_resource).crossFade().centerCrop().transform(new RoundedCornersTransform(getContext(), R.color.gray_D2D2D2, 2, R.color.white_ffffff)).into(this.avatarImage);
        }
        long l = this.chatMessage.getTimestamp();
        Date localDate = new Date(l);
        // The decoded string is interned and then passed with the message date to
        // DateHelper.format.
        String str = DateHelper.format(decode(new char[]{}, new char[]{}, (char)(Drawable.resolveOpacity(0, 0) + 32703), -1241664572 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[]{}).intern(), localDate);
        // Worked case: for an image message, !isImage() is false, so the expression gives i2,
        // which is 0, and 0 != 1 selects showImageMessage. A text message gives 1 and goes to
        // showTextMessage.
        if ((!paramChatItemModel.getMessage().isImage() ? 1 : i2) != 1)
        {
            showImageMessage(str);
        }
        else
        {
            showTextMessage(str);
        }
        int i3 = guardState + 37;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0)
        {
            try
            {
                ((ChatRightItemView) null).superHashCode();
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }
    
    private void showImageMessage(String paramString)
    {
        try
        {
            int i = guardState + 17;
            guardCounter = i % 128;
            int j = i % 2;
        }
        catch (Exception e)
        {
            throw e;
        }
        // Outgoing image rows hide the avatar as well as the text block, and fill imageLayout with
        // only the caption and the time; no sender name is set here, unlike the received-message
        // view.
        this.avatarImage.setVisibility(View.GONE);
        this.textLayout.setVisibility(View.GONE);
        RelativeLayout layout = this.imageLayout;
        int zero = 0;
        layout.setVisibility(View.VISIBLE);
        this.textImagePreview.setText(this.chatMessage.getText());
        this.textImageTime.setText(paramString);
        int k;
        try
        {
            k = guardState;
        }
        catch (Exception e)
        {
            throw e;
        }
        int m = k + 113;
        int n = m % 128;
        try
        {
            guardCounter = n;
            if ((m % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
        }
        catch (Exception e)
        {
            throw e;
        }
        try
        {
            ((ChatRightItemView) null).superHashCode();
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }
    
    private void showTextMessage(String paramString)
    {
        int i = guardCounter + 37;
        guardState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1)
        {
            this.imageLayout.setVisibility(56);
            this.avatarImage.setVisibility(1);
            this.textLayout.setVisibility(View.VISIBLE);
            this.textPreview.setText(this.chatMessage.getText());
            this.textTime.setText(paramString);
        }
        else
        {
            try
            {
                // Text rows hide imageLayout and show the avatar next to textLayout, which is
                // filled with the message text and the formatted time.
                this.imageLayout.setVisibility(View.GONE);
                this.avatarImage.setVisibility(View.VISIBLE);
                this.textLayout.setVisibility(View.VISIBLE);
                this.textPreview.setText(this.chatMessage.getText());
                this.textTime.setText(paramString);
            }
            catch (Exception e)
            {
                throw e;
            }
        }
        int n = guardState + 123;
        guardCounter = n % 128;
        int m = n % 2;
    }
    
    /**
     * Returns the inherited hashCode result directly.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
