/*
 * Holds the display data for one offer (text, colors, image, link, video identifiers, ordering) as
 * a Serializable bean filled through setters, and validate() decides whether the offer can be
 * shown. validate() reads the fields according to offerType and linkType, strips two template
 * markers from linkUrl in place, appends one message per failed rule to errorMessage and logs the
 * combined text under the "componente_oferta" tag when anything failed. Set the fields before
 * calling validate() and read errorMessage after it, since each call rebuilds that message.
 */
package o;

import android.util.Log;

import java.io.Serializable;

public class ComponentOffer implements Serializable {
    private String text;
    private String title;
    /**
     * validate() checks this only for null, so an empty array counts as present for a BANNER
     * offer.
     */
    private byte[] closeIcon;
    private String imageUrl;
    /**
     * Colors are plain ints, and validate() treats 0 as unset, so a color whose value is 0 is
     * rejected for TEXT, CAROUSEL and VIDEO offers.
     */
    private int textColor;
    private int backgroundColor;
    private OfferType offerType;
    private LinkType linkType;
    private String linkUrl;

    /**
     * Public and rebuilt by each validate() call: one line per failed rule, plus a closing line
     * when the offer is invalid.
     */
    public String errorMessage = "";


    private String code;

    private String label;

    private int position;

    private String apiKey;

    private int sortOrder;

    private String videoCode;


    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public OfferType getOfferType() {
        return offerType;
    }

    public void setOfferType(OfferType offerType) {
        this.offerType = offerType;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public byte[] getCloseIcon() {
        return closeIcon;
    }

    public void setCloseIcon(byte[] closeIcon) {
        this.closeIcon = closeIcon;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    /**
     * Checks every rule instead of stopping at the first failure, so errorMessage lists all
     * problems at once, and returns false if any rule failed. Example: a null linkType and an
     * empty code give false with two messages plus the closing line.
     */
    public boolean validate() {
        boolean valid = true;
        // Cleared first so messages from an earlier call do not pile up.
        errorMessage = "";

        // A null linkType is itself a failure, and the link URL is then not checked at all.
        if (linkType != null) {
            if (linkUrl != null) {
                linkUrl = linkUrl.replace("{{#gerarOp}}", "");
                linkUrl = linkUrl.replace("{{/gerarOp}}", "");
            }

            // Only EXTERNAL links need a URL; every other link type passes this section whatever
            // linkUrl holds.
            switch (linkType) {
                case EXTERNAL:
                    if (linkUrl == null || linkUrl.isEmpty()) {
                        valid = false;
                        errorMessage += "Url Link nulo ou vazio. \n";
                        // Leaving the switch here keeps isValidUrl from being called on a null
                        // URL.
                        break;
                    }
                    if (!isValidUrl(linkUrl)) {
                        valid = false;
                        errorMessage += "Url Link não está em um formato válido. \n";
                    }
                    break;

                default:
                    break;
            }
        } else {
            valid = false;
            errorMessage += "Tipo do Link nulo. \n";
        }

        // A code is required for every offer type.
        if (code == null || code.isEmpty()) {
            valid = false;
            errorMessage += "Código nulo. \n";
        }

        // Required fields depend on the type; a type with no case here needs nothing beyond
        // linkType and code.
        if (offerType == null) {
            valid = false;
            errorMessage += "Tipo nulo. \n";
        } else {
            switch (offerType) {
                case TEXT:

                    if (text == null || text.isEmpty()) {
                        valid = false;
                        errorMessage += "Texto nulo ou vazio. \n";
                    }
                    if (textColor == 0) {
                        valid = false;
                        errorMessage += "Cor do texto nulo, inválido ou vazio. \n";
                    }

                    if (backgroundColor == 0) {
                        valid = false;
                        errorMessage += "Cor de fundo do texto nulo, inválido ou vazio. \n";
                    }

                    if (imageUrl == null || imageUrl.isEmpty()) {
                        valid = false;
                        errorMessage += "Url Ícone do texto nulo ou vazio. \n";
                    } else if (!isValidUrl(imageUrl)) {
                        valid = false;
                        errorMessage += "Url Ícone do texto não está em um formato válido. \n";
                    }
                    break;
                case BANNER:

                    if (closeIcon == null) {
                        valid = false;
                        errorMessage += "Ícone fechar banner nulo ou vazio. \n";
                    }

                    if (imageUrl == null || imageUrl.isEmpty()) {
                        valid = false;
                        errorMessage += "Imagem do banner nulo ou vazio. \n";
                    } else if (!isValidUrl(imageUrl)) {
                        valid = false;
                        errorMessage += "Imagem do banner não está em um formato válido. \n";
                    }

                    break;
                case CAROUSEL:
                    if (title == null || title.isEmpty() || title.length() < 1) {
                        valid = false;
                        errorMessage += "Título do item do carrossel nulo ou vazio. \n";
                    }
                    if (textColor == 0) {
                        valid = false;
                        errorMessage += "Cor do texto do item do carrossel nulo ou vazio. \n";
                    }

                    if (imageUrl == null || imageUrl.isEmpty()) {
                        valid = false;
                        errorMessage += "Url da imagem do item do carrossel nulo ou vazio. \n";
                    } else if (!isValidUrl(imageUrl)) {
                        valid = false;
                        errorMessage += "Url da imagem do item do carrossel não está em um formato válido. \n";
                    }
                    break;
                // VIDEO needs the video code and API key besides title, image and text color; here
                // the image URL is checked for presence only and is not passed to isValidUrl.
                case VIDEO:
                    if (title == null || title.isEmpty() || title.length() < 1) {
                        valid = false;
                        errorMessage += "Título do item do carrossel nulo ou vazio. \n";
                    }
                    if (videoCode == null || videoCode.isEmpty()) {
                        valid = false;
                        errorMessage += "Código do video nulo ou vazio. \n";
                    }

                    if (apiKey == null || apiKey.isEmpty()) {
                        valid = false;
                        errorMessage += "Api KEY do video nulo ou vazio. \n";
                    }

                    if (imageUrl == null || imageUrl.isEmpty()) {
                        valid = false;
                        errorMessage += "Imagem do banner nulo ou vazio. \n";
                    }
                    if (textColor == 0) {
                        valid = false;
                        errorMessage += "Cor do texto nulo, inválido ou vazio. \n";
                    }
                    break;
                default:
                    break;
            }
        }

        // The closing line and the debug log are added only when at least one rule failed, so a
        // valid offer leaves errorMessage empty.
        if (!valid) {
            errorMessage += " Essa oferta não será exibida. \n";
            Log.d("componente_oferta", errorMessage);
        }

        return valid;
    }

    private boolean isValidUrl(String url) {
        return url.toLowerCase().contains("http") && url.toLowerCase().contains("://");
    }

}
