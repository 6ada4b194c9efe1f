package support;

public interface AnimatedTarget extends RotateInAnimator {
}
