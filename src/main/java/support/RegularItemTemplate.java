package support;

public interface RegularItemTemplate extends DoubleFieldTemplateItem {

}
