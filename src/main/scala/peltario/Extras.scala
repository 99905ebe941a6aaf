/*
 * Defines CSS classes with the scalatags stylesheet DSL: image shapes, thumbnail lists, coloured
 * badges, alerts, popovers with arrows drawn from borders, and button variants. Each val is a
 * class built by cls from StyleFrag declarations. A tag or another class passed inside cls yields
 * a descendant rule scoped under the outer class. Shared Seqs of fragments are splatted into cls,
 * so each variant carries its own copy of the common rules plus its override. The trait holds the
 * definitions, and the object at the end is the concrete sheet instance.
 */
package peltario

import scalatags.Text.all._
import scalatags.stylesheet._

trait Extras extends CascadingStyleSheet {
  // Runs in the trait body before any cls val is built, so the classes declared below are set up
  // on this sheet when the trait is mixed in.
  initStyleSheet()

  // Img

  val pure_img_elliptical = cls(
    StyleFrag(
      borderRadius := "80%"
    ),
    img(
      StyleFrag(
        borderRadius := "50%"
      )
    )
  )

  /**
   * The bare Int 3 is emitted with a px unit, both on the element and on any img inside it.
   */
  val pure_img_rounded = cls(
    StyleFrag(
      borderRadius := 3
    ),
    img(
      StyleFrag(
        borderRadius := 3
      )
    )
  )

  /**
   * Adds 5px padding plus a 1px border on each side, so a box's rendered width grows by 12px under
   * the default content-box sizing.
   */
  val pure_img_bordered = cls(
    StyleFrag(
      backgroundColor := "#FFFFFF"
    ),

    StyleFrag(
      border := "1px solid rgba(0, 0, 0, 0.2)"
    ),

    StyleFrag(
      padding := 5
    )
  )

  // Thumbnails

  val pure_thumbnails = cls(
    li(
      StyleFrag(
        textAlign.center
      ),

      StyleFrag(
        display.`inline-block`
      ),

      StyleFrag(
        verticalAlign.top
      ),

      StyleFrag(
        boxSizing.`border-box`
      ),

      StyleFrag(
        padding := "0.5em"
      )
    ),

    StyleFrag(
      listStyle := "none"
    ),

    StyleFrag(
      margin := 0
    ),

    StyleFrag(
      padding := 0
    ),

    // remove the outline when a thumbnail link is clicked
    a.focus(
      StyleFrag(
        outline := "0 none"
      )
    )
  )

  /**
   * Has no rules of its own; its styles come only from being nested in pure_thumb, so they apply
   * only to a caption_ element inside a pure_thumb element.
   */
  val caption_ = cls()

  /**
   * Also empty; it is styled only as a descendant of caption_ inside pure_thumb.
   */
  val caption_head = cls()

  /**
   * Nested caption_, p and img rules become descendant selectors under this class, so a caption's
   * secondary text is the p inside caption_ inside pure_thumb.
   */
  val pure_thumb = cls(
    StyleFrag(
      display.block
    ),

    StyleFrag(
      textDecoration.none
    ),

    StyleFrag(
      color := "inherit"
    ),

    // make the link behave like a block element, and inherit the color from the parent.

    caption_(
      StyleFrag(
        textAlign.left
      ),
      StyleFrag(
        display.block
      ),
      StyleFrag(
        margin := "0 5px 6px"
      ),
      // Secondary text
      p(
        StyleFrag(
          margin := "0.3em 0 0"
        ),
        StyleFrag(
          fontSize := "75%"
        )
      ),
      // Bolded text

      caption_head(
        StyleFrag(
          fontWeight.bold
        ),
        StyleFrag(
          marginTop := "0.3em"
        )
      )
    ),

    img(
      StyleFrag(
        maxWidth := "100%"
      ),
      StyleFrag(
        marginRight.auto
      ),
      StyleFrag(
        marginLeft.auto
      ),
      // needed to remove any horizontal whitespace
      StyleFrag(
        verticalAlign.middle
      ),
      StyleFrag(
        boxSizing.`border-box`
      )
    )

  )

  /**
   * Sets only a border, with no layout rules, so it is used alongside pure_thumb rather than
   * instead of it.
   */
  val pure_thumb_bordered = cls(
    StyleFrag(
      border := "1px solid rgba(0, 0, 0, 0.2)"
    )
  )

  /**
   * Targets the img inside the element, not the element itself, unlike pure_img_elliptical, which
   * rounds both.
   */
  val pure_thumb_elliptical = cls(
    img(
      StyleFrag(
        borderRadius := "50%"
      )
    )
  )

  val pure_thumb_rounded = cls(
    img(
      StyleFrag(
        borderRadius := 3
      )
    )
  )

  // Badges

  private val badge_common = Seq(
    StyleFrag(
      padding := "0.35em 0.9em 0.35em"
    ),

    StyleFrag(
      color := "#FFF"
    ),

    StyleFrag(
      display.`inline-block`
    ),

    StyleFrag(
      fontSize := "11.844px"
    ),

    StyleFrag(
      fontWeight.bold
    ),

    StyleFrag(
      lineHeight := "1.2em"
    ),

    // vertical alignment
    StyleFrag(
      verticalAlign.baseline
    ),

    StyleFrag(
      whiteSpace.nowrap
    ),

    // rounded borders
    StyleFrag(
      borderRadius := 20
    ),

    // Margin to space out badges

    StyleFrag(
      margin := "0.2em"
    )
  )

  private val bg_default = StyleFrag(
    backgroundColor := "#9D988E"
  )

  /**
   * Appends one background fragment after the ten shared fragments and splats the result into cls,
   * giving a class with eleven declarations.
   */
  val pure_badge = cls( badge_common :+ bg_default :_*)

  private val bg_error = StyleFrag(
    backgroundColor := "#D13C38"
  )

  /**
   * Same construction as pure_badge: a full copy of badge_common followed by the red background,
   * so this class works on its own without pure_badge.
   */
  val pure_badge_error = cls( badge_common :+ bg_error :_*)

  private val bg_warning = StyleFrag(
    backgroundColor := "#E78C05"
  )

  val pure_badge_warning = cls( badge_common :+ bg_warning :_*)

  private val bg_success = StyleFrag(
    backgroundColor := "rgb(83, 180, 79)"
  )

  val pure_badge_success = cls( badge_common :+ bg_success :_*)

  private val bg_info = StyleFrag(
    backgroundColor := "rgb(18, 169, 218)"
  )

  val pure_badge_info = cls( badge_common :+ bg_info :_*)

  private val bg_inverse = StyleFrag(
    backgroundColor := "#4D370C"
  )

  val pure_badge_inverse = cls( badge_common :+ bg_inverse :_*)

  // Alerts

  val pure_alert = cls(
    StyleFrag(
      position.relative
    ),
    StyleFrag(
      marginBottom := "1em"
    ),
    StyleFrag(
      padding := "1em"
    ),
    StyleFrag(
      backgroundColor := "rgb(209, 235, 238)"
    ),
    StyleFrag(
      borderRadius := 3
    ),
    StyleFrag(
      color := "rgb(102, 131, 145)"
    ),

    label(
      // ensures the close button doesn't overlap the label.
      StyleFrag(
        display.`inline-block`
      ),
      StyleFrag(
        whiteSpace.nowrap
      )
    )
  )

  /**
   * Sets only the two colours; position, padding, margin and radius come from pure_alert when both
   * classes are on the element.
   */
  val pure_alert_error = cls(
    StyleFrag(
      backgroundColor := "#D13C38"
    ),
    StyleFrag(
      color := "#FFF"
    )
  )

  val pure_alert_warning = cls(
    StyleFrag(
      backgroundColor := "rgb(250, 191, 103)"
    ),
    StyleFrag(
      color := "rgb(151, 96, 13)"
    )
  )

  val pure_alert_success = cls(
    StyleFrag(
      backgroundColor := "rgb(83, 180, 79)"
    ),
    StyleFrag(
      color := "#FFF"
    )
  )

  // COMMON

  val bottom_ = cls()

  val top_ = cls()

  val right_ = cls()

  val left_ = cls()

  /**
   * A zero-size box with a 10px solid border on each side renders as four triangles. Making three
   * border colours transparent leaves one triangle, which forms the arrow. The box is 0 + 2 × 10 =
   * 20px tall and wide.
   */
  private val arrow_common: Seq[StyleSheetFrag] = List(
    StyleFrag(
      borderStyle := "solid"
    ),
    StyleFrag(
      borderWidth := "10px"
    ),
    StyleFrag(
      height := 0
    ),
    StyleFrag(
      width := 0
    ),
    StyleFrag(
      position.absolute
    )
  )

  val pure_arrow_border = cls( arrow_common :_*)

  /**
   * Identical rules to pure_arrow_border; the popover classes tell them apart by colour and by a
   * 1px offset.
   */
  val pure_arrow = cls( arrow_common :_*)

  /**
   * Because of border-box sizing, the 300px width includes padding and border, leaving 300 − 2 ×
   * 15 − 2 × 1 = 268px of content. The padding-box clip keeps the background out from under the
   * 1px border.
   */
  val pure_popover = cls(
    StyleFrag(
      position.relative
    ) // Make this element positioned so the arrow can position itself.
    ,

    StyleFrag(
      width := 300
    )
    ,

    StyleFrag(
      backgroundColor := "#f0f1f3"
    )
    ,

    StyleFrag(
      color := "#2f3034"
    )
    ,

    StyleFrag(
      padding := 15
    )
    ,

    StyleFrag(
      border := "1px solid #bfc0c8"
    )
    ,

    StyleFrag(
      borderRadius := 2
    )
    ,

    StyleFrag(
      boxShadow := "0 2px 8px rgba(0, 0, 0, 0.15)"
    )
    ,

    // a little extra CSS3 for modern browsers
    StyleFrag(
      boxSizing.`border-box`
    )
    ,

    StyleFrag(
      backgroundClip.`padding-box`
    )
  )

  /**
   * Colours the top border so the triangle points down. The border arrow sits at −20px, a full
   * 20px box below the popover. The fill arrow sits at −19px, one pixel higher, so a 1px edge of
   * #bfc0c8 shows around the fill and matches the popover's border.
   */
  val pure_popover_bottom = cls(
    pure_arrow_border(
      StyleFrag(
        borderColor := "#bfc0c8 transparent transparent transparent"
      ),
      StyleFrag(
        bottom := "-20px"
      ),
      StyleFrag(
        left := "50%"
      )
    ),

    pure_arrow(
      StyleFrag(
        borderColor := "#f0f1f3 transparent transparent transparent"
      ),
      StyleFrag(
        bottom := "-19px"
      ),
      StyleFrag(
        left := "50%"
      )
    )
  )

  /**
   * Colours the bottom border so the triangle points up. The offsets are −21px for the border
   * arrow and −20px for the fill, keeping the same 1px gap that lets the border colour show.
   */
  val pure_popover_top = cls(
    pure_arrow_border(
      StyleFrag(
        borderColor := "transparent transparent #bfc0c8 transparent"
      ),
      StyleFrag(
        top := "-21px"
      ),
      StyleFrag(
        left := "50%"
      )
    ),

    pure_arrow(
      StyleFrag(
        borderColor := "transparent transparent #f0f1f3 transparent"
      ),
      StyleFrag(
        top := "-20px"
      ),
      StyleFrag(
        left := "50%"
      )
    )
  )

  /**
   * Colours the left border so the triangle points right, placed past the right edge at −21px and
   * −20px. Vertically it sits at 45% rather than 50%.
   */
  val pure_popover_right = cls(
    pure_arrow_border(
      StyleFrag(
        borderColor := "transparent transparent transparent #bfc0c8"
      ),
      StyleFrag(
        top := "45%"
      ),
      StyleFrag(
        right := "-21px"
      )
    ),

    pure_arrow(
      StyleFrag(
        borderColor := "transparent transparent transparent #f0f1f3"
      ),
      StyleFrag(
        top := "45%"
      ),
      StyleFrag(
        right := "-20px"
      )
    )
  )

  /**
   * Mirror of pure_popover_right. The right border is coloured so the arrow points left, outside
   * the left edge.
   */
  val pure_popover_left = cls(
    pure_arrow_border(
      StyleFrag(
        borderColor := "transparent #bfc0c8 transparent transparent"
      ),
      StyleFrag(
        top := "45%"
      ),
      StyleFrag(
        left := "-21px"
      )
    ),

    pure_arrow(
      StyleFrag(
        borderColor := "transparent #f0f1f3 transparent transparent"
      ),
      StyleFrag(
        top := "45%"
      ),
      StyleFrag(
        left := "-20px"
      )
    )
  )

  // Buttons

  // make a block level button
  val pure_button_block = cls(
    StyleFrag(
      display.block
    )
  )

  // make a small button
  val pure_button_small = cls(
    StyleFrag(
      padding := ".6em 2em .65em"
    ),
    StyleFrag(
      fontSize := "70%"
    )
  )

  // make a large button
  val pure_button_large = cls(
    StyleFrag(
      padding := ".8em 5em .9em"
    ),
    StyleFrag(
      fontSize := "110%"
    )
  )

  // indicates a currently selected action
  val pure_button_selected = cls(
    StyleFrag(
      backgroundColor := "#345fcb"
    ),
    StyleFrag(
      color := "#fff"
    )
  )

  // de-emphasize a button's action
  val pure_button_secondary = cls(
    StyleFrag(
      background := "rgb(161, 195, 238)"
    ),
    StyleFrag(
      color := "rgb(26, 88, 122)"
    )
  )

  // Error button - Indicates potentially negative action
  val pure_button_error = cls(
    StyleFrag(
      background := "rgb(214, 86, 75)"
    ),
    StyleFrag(
      color.white
    )
  )

  // Success button - Indicates a successful or positive action
  val pure_button_success = cls(
    StyleFrag(
      background := "rgb(54, 197, 71)"
    ),
    StyleFrag(
      color.white
    )
  )

  /**
   * Uses the background shorthand rather than backgroundColor, like the other coloured buttons, so
   * any background image is also reset.
   */
  val pure_button_warning = cls(
    StyleFrag(
      background := "rgb(255, 163, 0)"
    ),
    StyleFrag(
      color.white
    )
  )

}

/**
 * Concrete singleton of the sheet, so the classes can be referenced as Extras.pure_badge and the
 * rendered stylesheet has one owning instance.
 */
object Extras extends CascadingStyleSheet with Extras
