package support;

public interface DurationSource extends FadeOutRightAnimator
{
}
