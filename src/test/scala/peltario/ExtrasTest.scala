/*
 * Checks the CSS that Extras renders by parsing styleSheetText into a map from each selector to
 * the set of its declarations. Each group test then asserts that the expected declarations are
 * present through has. Extra declarations in a rule pass, but a missing selector or a missing
 * declaration fails. The last two tests check the class name a tag receives and the prefix a sheet
 * that mixes in Extras gives its classes.
 */
package peltario

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scalatags.Text.all._
import scalatags.stylesheet.CascadingStyleSheet

/**
 * The last test expects this sheet's classes to be prefixed with peltario-MixedSheet- rather than
 * peltario-Extras-.
 */
object MixedSheet extends CascadingStyleSheet with Extras

class ExtrasTest {
  /**
   * Selector prefix for every Extras class: P + "pure_badge" gives ".peltario-Extras-pure_badge".
   * This matches the class attribute checked in classOnATagRendersAsItsName.
   */
  private val P = ".peltario-Extras-"

  /** The sheet's rules: each selector with the declarations in its block. */
  private val rules: Map[String, Set[String]] =
    """(?m)^([^{}\n]+)\{([^}]*)\}""".r.findAllMatchIn(Extras.styleSheetText)
      .map(m => m.group(1) -> m.group(2).split(";").map(_.trim).filter(_.nonEmpty).toSet).toMap

  /**
   * The getOrElse default runs only when the selector is absent, so fail throws there and names
   * it. Declarations are compared with exact, trimmed text, so spacing must match: "margin: 0px"
   * does not match "margin:0px".
   */
  private def has(selector: String, declarations: String*): Unit = {
    val got = rules.getOrElse(selector, fail[Set[String]](s"no rule for $selector"))
    declarations.foreach(d => assertTrue(got(d), s"$selector lacks '$d': $got"))
  }

  @Test def images(): Unit = {
    has(P + "pure_img_rounded", "border-radius: 3px")
    has(P + "pure_img_rounded img", "border-radius: 3px")
    has(P + "pure_img_elliptical", "border-radius: 80%")
    has(P + "pure_img_elliptical img", "border-radius: 50%")
    has(P + "pure_img_bordered", "background-color: #FFFFFF", "border: 1px solid rgba(0, 0, 0, 0.2)", "padding: 5px")
  }

  @Test def thumbnails(): Unit = {
    has(P + "pure_thumbnails", "list-style: none", "margin: 0px", "padding: 0px")
    has(P + "pure_thumbnails li", "display: inline-block", "vertical-align: top", "padding: 0.5em")
    has(P + "pure_thumbnails a:focus", "outline: 0 none")
    has(P + "pure_thumb", "display: block", "text-decoration: none", "color: inherit")
    // Caption rules are nested under pure_thumb, so the selector is two prefixed classes joined by
    // a space, ".peltario-Extras-pure_thumb .peltario-Extras-caption_".
    has(P + s"pure_thumb ${P}caption_", "display: block", "text-align: left", "margin: 0 5px 6px")
    has(P + s"pure_thumb ${P}caption_ p", "font-size: 75%", "margin: 0.3em 0 0")
    has(P + s"pure_thumb ${P}caption_ ${P}caption_head", "font-weight: bold", "margin-top: 0.3em")
    has(P + "pure_thumb img", "max-width: 100%", "vertical-align: middle")
    has(P + "pure_thumb_rounded img", "border-radius: 3px")
  }

  @Test def badges(): Unit = {
    val backgrounds = Map(
      "pure_badge" -> "#9D988E", "pure_badge_error" -> "#D13C38", "pure_badge_warning" -> "#E78C05",
      "pure_badge_success" -> "rgb(83, 180, 79)", "pure_badge_info" -> "rgb(18, 169, 218)",
      "pure_badge_inverse" -> "#4D370C")
    // All six badges must share the same base declarations and differ only in background-color.
    // has runs once per map entry.
    for ((badge, background) <- backgrounds)
      has(P + badge, s"background-color: $background", "color: #FFF", "display: inline-block", "font-size: 11.844px",
        "font-weight: bold", "border-radius: 20px", "white-space: nowrap", "margin: 0.2em")
  }

  @Test def alerts(): Unit = {
    has(P + "pure_alert", "position: relative", "padding: 1em", "border-radius: 3px", "color: rgb(102, 131, 145)")
    has(P + "pure_alert label", "display: inline-block", "white-space: nowrap")
    has(P + "pure_alert_warning", "background-color: rgb(250, 191, 103)", "color: rgb(151, 96, 13)")
  }

  @Test def popovers(): Unit = {
    // Both arrow classes share the same base triangle: zero width and height with 10px solid
    // borders, positioned absolutely.
    for (arrow <- Seq("pure_arrow_border", "pure_arrow"))
      has(P + arrow, "border-style: solid", "border-width: 10px", "height: 0px", "width: 0px", "position: absolute")
    has(P + "pure_popover", "position: relative", "width: 300px", "border: 1px solid #bfc0c8")
    // direction -> (border arrow's colours and offset, fill arrow's colours and offset)
    val arrows = Map(
      "bottom" -> ("#bfc0c8 transparent transparent transparent", "bottom: -20px",
        "#f0f1f3 transparent transparent transparent", "bottom: -19px"),
      "top" -> ("transparent transparent #bfc0c8 transparent", "top: -21px",
        "transparent transparent #f0f1f3 transparent", "top: -20px"),
      "right" -> ("transparent transparent transparent #bfc0c8", "right: -21px",
        "transparent transparent transparent #f0f1f3", "right: -20px"),
      "left" -> ("transparent #bfc0c8 transparent transparent", "left: -21px",
        "transparent #f0f1f3 transparent transparent", "left: -20px"))
    // Each map value is a 4-tuple unpacked here. Both arrows are nested under
    // pure_popover_<direction>, and the border arrow sits 1px further out than the fill arrow, for
    // example bottom -20px against -19px.
    for ((direction, (borderColors, borderOffset, fillColors, fillOffset)) <- arrows) {
      has(P + s"pure_popover_$direction ${P}pure_arrow_border", s"border-color: $borderColors", borderOffset)
      has(P + s"pure_popover_$direction ${P}pure_arrow", s"border-color: $fillColors", fillOffset)
    }
  }

  @Test def buttons(): Unit = {
    has(P + "pure_button_block", "display: block")
    has(P + "pure_button_small", "padding: .6em 2em .65em", "font-size: 70%")
    has(P + "pure_button_large", "padding: .8em 5em .9em", "font-size: 110%")
    has(P + "pure_button_selected", "background-color: #345fcb", "color: #fff")
    has(P + "pure_button_secondary", "background: rgb(161, 195, 238)", "color: rgb(26, 88, 122)")
    has(P + "pure_button_error", "background: rgb(214, 86, 75)", "color: white")
    has(P + "pure_button_success", "background: rgb(54, 197, 71)", "color: white")
    has(P + "pure_button_warning", "background: rgb(255, 163, 0)", "color: white")
  }

  @Test def classOnATagRendersAsItsName(): Unit =
    // A class used as a modifier renders as a class attribute holding the prefixed name, without
    // the selector's leading dot.
    assertEquals("""<div class="peltario-Extras-pure_badge"></div>""", div(Extras.pure_badge).render)

  @Test def mixingInNamesEveryClassAfterTheSheet(): Unit =
    // Swapping the prefix in the Extras text must give MixedSheet's text exactly. The rules, their
    // order and their declarations therefore match, and only the class names differ.
    assertEquals(Extras.styleSheetText.replace("peltario-Extras-", "peltario-MixedSheet-"), MixedSheet.styleSheetText)
}
