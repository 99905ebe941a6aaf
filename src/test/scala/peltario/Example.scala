/*
 * Builds a scalatags document whose head embeds the Extras style sheet text and whose body applies
 * Extras classes to sample elements under headings, then renders it to a string. The only state is
 * the inline pixel image, so the page stands alone. main turns that string into UTF-8 bytes and
 * writes them out.
 */
package peltario

import java.nio.charset.StandardCharsets.UTF_8
import java.nio.file.{Files, Paths}

import scalatags.Text.all._
import scalatags.Text.tags2.style

/**
 * Writes one HTML page that shows every group of Extras, to the file named by its one argument.
 */
object Example {
  // A one-pixel grey GIF, so the page needs no image file beside it.
  private val pixel = "data:image/gif;base64,R0lGODlhAQABAIAAAMzMzAAAACwAAAAAAQABAAACAkQBADs="

  /**
   * render produces only the html element and its children, so the doctype is joined on as text.
   * raw keeps the CSS unescaped inside the style tag. Several elements combine classes: a button
   * pairs a size or block class with a colour class, and the warning alert adds its class to the
   * base pure_alert.
   */
  def page: String = "<!DOCTYPE html>" + html(
    head(meta(charset := "utf-8"), tag("title")("peltario Extras"), style(raw(Extras.styleSheetText))),
    body(padding := "2em")(
      h2("Images"),
      img(Extras.pure_img_rounded, src := pixel, width := 80, height := 80),
      h2("Thumbnails"),
      ul(Extras.pure_thumbnails)(
        li(a(Extras.pure_thumb, Extras.pure_thumb_bordered, href := "#")(
          img(src := pixel, width := 120, height := 80),
          div(Extras.caption_)(div(Extras.caption_head)("A caption"), p("Some secondary text"))
        ))
      ),
      h2("Badges"),
      span(Extras.pure_badge)("default"),
      span(Extras.pure_badge_success)("success"),
      span(Extras.pure_badge_error)("error"),
      h2("Alerts"),
      div(Extras.pure_alert)(label("Note:"), " a plain alert."),
      div(Extras.pure_alert, Extras.pure_alert_warning)(label("Careful:"), " a warning alert."),
      h2("Popovers"),
      div(Extras.pure_popover, Extras.pure_popover_bottom)(
        div(Extras.pure_arrow_border), div(Extras.pure_arrow), "A popover with its arrow below."
      ),
      h2("Buttons"),
      button(Extras.pure_button_small, Extras.pure_button_selected)("Selected"),
      button(Extras.pure_button_large, Extras.pure_button_success)("Success"),
      button(Extras.pure_button_secondary)("Secondary"),
      button(Extras.pure_button_block, Extras.pure_button_error)("Block error")
    )
  ).render

  /**
   * args(0) must exist, or an ArrayIndexOutOfBoundsException is thrown. Files.write with no
   * options creates the file or truncates an existing one.
   */
  def main(args: Array[String]): Unit =
    Files.write(Paths.get(args(0)), page.getBytes(UTF_8))
}
