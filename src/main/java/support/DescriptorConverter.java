/*
 * Maps a visibility modifier to its visibility descriptor through VisibilityMapper.
 */
package support;

public final class DescriptorConverter {

   public static final VisibilityDescriptor toDescriptorVisibility(VisibilityModifier visibility) {
      return VisibilityMapper.map(visibility);
   }
}
