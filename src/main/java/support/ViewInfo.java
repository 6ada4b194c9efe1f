package support;

/**
 * Pairs an integer id with a name; byte data passed in is not kept.
 */
class ViewInfo {
  int id;

  String name;

  ViewInfo(int id, String name) {
    this.id = id;
    this.name = name;
  }

  ViewInfo(int id, String name, byte[] data) {
    this(id, name);
  }
}
