/*
 * Holds the fuller form of a FAQ entry as Gson reads it: product name, URL and icon, subject,
 * question and answer, related FAQ strings, links and channels. It is carried as a Parcelable.
 * AttendanceFaq delegates its accessors here once an instance is attached with setInnerFaq.
 */
package br.com.daldadex.pf.feature.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AttendanceInnerFaq implements Parcelable {

    @SerializedName("id_faq")
    private String faqId;

    @SerializedName("nome_produto")
    private String productName;

    @SerializedName("url_produto")
    private String productURL;

    @SerializedName("icone_produto")
    private String productIcon;

    @SerializedName("assunto")
    private String subject;

    @SerializedName("pergunta")
    private String question;

    @SerializedName("resposta")
    private String answer;

    /**
     * The class has no no-argument constructor, so Gson allocates instances without running field
     * initializers. These lists are therefore null unless the JSON contains their keys.
     */
    @SerializedName("links")
    private List<AttendanceLinkFaq> links = new LinkedList<>();

    @SerializedName("canais_disponiveis")
    private List<AttendanceChannelFaq> channels  = new LinkedList<>();

    @SerializedName("faqs_relacionadas")
    private ArrayList<String> relatedFAQs;

    /**
     * The field order here must mirror writeToParcel. It differs from AttendanceFaq's order:
     * relatedFAQs comes before channels, and links comes last.
     */
    public AttendanceInnerFaq(Parcel in) {
        faqId = in.readString();
        productName = in.readString();
        productURL = in.readString();
        productIcon = in.readString();
        subject = in.readString();
        question = in.readString();
        answer = in.readString();
        relatedFAQs = in.createStringArrayList();
        channels = in.createTypedArrayList(AttendanceChannelFaq.CREATOR);
        links = in.createTypedArrayList(AttendanceLinkFaq.CREATOR);
    }


    public static final Creator<AttendanceInnerFaq> CREATOR = new Creator<AttendanceInnerFaq>() {
        @Override
        public AttendanceInnerFaq createFromParcel(Parcel in) {
            return new AttendanceInnerFaq(in);
        }

        @Override
        public AttendanceInnerFaq[] newArray(int size) {
            return new AttendanceInnerFaq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faqId);
        dest.writeString(productName);
        dest.writeString(productURL);
        dest.writeString(productIcon);
        dest.writeString(subject);
        dest.writeString(question);
        dest.writeString(answer);
        // writeStringList accepts null, and createStringArrayList then returns null, so a missing
        // list stays missing after a round trip.
        dest.writeStringList(relatedFAQs);
        dest.writeTypedList(channels);
        dest.writeTypedList(links);
    }

    public String getFaqId() {
        return faqId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSubject() { return subject; }

    public String getQuestion() { return question; }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer){this.answer = answer;}

    public List<AttendanceLinkFaq> getLinks() { return links; }

    public void setLinks(List<AttendanceLinkFaq> links) { this.links = links; }

    public List<AttendanceChannelFaq> getChannels(){
        return channels;
    }

    public void setChannels(List<AttendanceChannelFaq> channels){
        this.channels = channels;
    }

    /**
     * Returns the stored list itself, so changes the caller makes also change this object.
     */
    public ArrayList<String> getRelatedFAQs() { return relatedFAQs; }

}
