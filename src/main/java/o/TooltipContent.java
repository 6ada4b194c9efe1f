package o;

/**
 * A part of a tooltip (its title, body or cancel link) that Tooltip.Builder takes and Tooltip hands back;
 * neither reads anything from it.
 */
public interface TooltipContent {
}
