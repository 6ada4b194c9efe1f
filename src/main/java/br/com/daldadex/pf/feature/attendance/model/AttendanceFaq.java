/*
 * Models one FAQ entry that Gson parses and that is carried as a Parcelable, with optional
 * delegation to an AttendanceInnerFaq. Once an inner FAQ is set through setInnerFaq, every getter
 * and setter for id, question, answer, product, subject, links and channels goes to it instead of
 * to the local fields. The same object can therefore present either shape of data. Parcel reading
 * and writing follow one fixed order of strings and then three typed lists.
 */
package br.com.daldadex.pf.feature.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AttendanceFaq implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("pergunta")
    private String question;
    @SerializedName("resposta")
    private String answer;

    @SerializedName("assunto")

    private String subject;

    @SerializedName("produto")
    private String product;

    @SerializedName("links")
    private List<AttendanceLinkFaq> links = new LinkedList<>();

    @SerializedName("canais_disponiveis")
    private List<AttendanceChannelFaq> channels  = new LinkedList<>();

    @SerializedName("mobile_relacionadas")
    private List<AttendanceRelatedFaqs> relatedFaqs = new LinkedList<>();

    /**
     * Has no annotation, so Gson maps it under its own field name; getRelatedFAQ reads only a copy
     * of it.
     */
    List<String> relatedFAQ = new ArrayList<>();

    /**
     * When non-null, this is the source and target of the delegating accessors below.
     */
    private AttendanceInnerFaq attendanceInnerFaq;

    public AttendanceFaq(){}

    public AttendanceFaq(String id, String question) {
        this.id = id;
        this.question = question;
    }

    /**
     * Reads in the same order writeToParcel writes. Each list is rebuilt as an ArrayList through
     * its element type's CREATOR, and a list written as null comes back as null.
     */
    protected AttendanceFaq(Parcel in) {
        id = in.readString();
        question = in.readString();
        answer = in.readString();
        subject = in.readString();
        product = in.readString();
        links = in.createTypedArrayList(AttendanceLinkFaq.CREATOR);
        channels = in.createTypedArrayList(AttendanceChannelFaq.CREATOR);
        relatedFaqs = in.createTypedArrayList(AttendanceRelatedFaqs.CREATOR);
    }

    public static final Creator<AttendanceFaq> CREATOR = new Creator<AttendanceFaq>() {
        @Override
        public AttendanceFaq createFromParcel(Parcel in) {
            return new AttendanceFaq(in);
        }

        @Override
        public AttendanceFaq[] newArray(int size) {
            return new AttendanceFaq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeString(subject);
        dest.writeString(product);
        dest.writeTypedList(links);
        dest.writeTypedList(channels);
        dest.writeTypedList(relatedFaqs);
    }

    /**
     * Checked on every accessor call, so setting the inner FAQ later switches all of them at once.
     */
    public boolean hasInnerFaq(){return  attendanceInnerFaq != null;}

    public String getQuestion() {
        return hasInnerFaq() ? attendanceInnerFaq.getQuestion() : question;
    }

    public String getId() {
        return  hasInnerFaq() ? attendanceInnerFaq.getFaqId() : id;
    }

    public String getAnswer() {
        return  hasInnerFaq() ? attendanceInnerFaq.getAnswer() : answer;
    }

    /**
     * Writes to whichever source getAnswer reads, so a set followed by a get returns the same
     * value in both modes.
     */
    public void setAnswer(String answer){
        if(hasInnerFaq()){
            attendanceInnerFaq.setAnswer(answer);
        }
        else{
            this.answer = answer;
        }
    }

    public String getProduct() {
        return  hasInnerFaq() ? attendanceInnerFaq.getProductName() : product;
    }

    public String getSubject() {
        return hasInnerFaq() ? attendanceInnerFaq.getSubject() : subject;
    }

    public List<AttendanceLinkFaq> getLinks() {
        return hasInnerFaq() ? attendanceInnerFaq.getLinks() : links;
    }

    public void setLinks(List<AttendanceLinkFaq> links) {
        if(hasInnerFaq()){
            attendanceInnerFaq.setLinks(links);
        }
        else{
            this.links = links;
        }
    }

    public List<AttendanceChannelFaq> getChannels(){
        return hasInnerFaq() ? attendanceInnerFaq.getChannels() : channels;
    }

    public void setChannels(List<AttendanceChannelFaq> channels){
        if(hasInnerFaq()){
            attendanceInnerFaq.setChannels(channels);
        }
        else{
            this.channels = channels;
        }
    }

    /**
     * Builds a new list on each call: a copy of relatedFAQ with the current answer added last, so
     * callers can change it without touching the stored list. Example: relatedFAQ ["a","b"] with
     * answer "c" gives ["a","b","c"], and an empty relatedFAQ gives just [answer].
     */
    public List<String> getRelatedFAQ() {
        List<String> result = new ArrayList<>(relatedFAQ);
        result.add(getAnswer());
        return result;
    }

    /**
     * Passing null switches the accessors back to the local fields.
     */
    public void setInnerFaq(AttendanceInnerFaq innerFaq){
        this.attendanceInnerFaq = innerFaq;
    }

    public AttendanceInnerFaq getInnerFaq(){
        return this.attendanceInnerFaq;
    }
}
