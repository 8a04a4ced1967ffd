#!/usr/bin/env python3
"""Writes the data-binding classes that the Android Gradle plugin would generate for this app.

Usage: bindings.py <res dir> <output dir>

A layout takes part when its root view carries the tag the app's DataBinderMapperImpl expects,
"layout/<name>_0" (or "layout-sw600dp/<name>_0" in that variant). For each such layout it writes,
in co.solvaza.alexa.databinding, the abstract <Name>Binding (a final field for each view with an
id, an included binding layout as its binding; static inflate and bind) and <Name>BindingImpl (or
<Name>BindingSw600dpImpl) with the (DataBindingComponent, View) constructor the mapper calls. The
layouts hold no binding expressions, so the Impl classes bind nothing. It also writes
androidx.databinding.DataBinderMapperImpl, which databinding-runtime loads by name, and the empty
mappers of the app's own modules that the app's mapper names in collectDependencies(), and
androidx.databinding.DataBindingComponent, empty as the app declares no binding adapters for a
component.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
PACKAGE = "co.solvaza.alexa"
MODULE_MAPPERS = ["co.solvaza.alexa.base_lib", "co.solvaza.library"]
VIEW_PACKAGES = {"View": "android.view", "ViewStub": "android.view",
                 "SurfaceView": "android.view", "TextureView": "android.view",
                 "WebView": "android.webkit"}


def camel(name, upper=False):
    parts = [p for p in name.split("_") if p] or [""]
    text = parts[0] + "".join(p[:1].upper() + p[1:] for p in parts[1:])
    return text[:1].upper() + text[1:] if upper else text


def view_class(tag):
    if "." in tag:
        return tag
    return VIEW_PACKAGES.get(tag, "android.widget") + "." + tag


def read_layouts(res_dir):
    """{layout name: {variant suffix: {field: (id name, view class or ('include', layout))}}}"""
    layouts = {}
    for folder in sorted(os.listdir(res_dir)):
        if not re.fullmatch(r"layout(-[a-z0-9]+)?", folder):
            continue
        for file in sorted(os.listdir(os.path.join(res_dir, folder))):
            if not file.endswith(".xml"):
                continue
            name = file[:-4]
            root = ET.parse(os.path.join(res_dir, folder, file)).getroot()
            if root.get(ANDROID + "tag") != f"{folder}/{name}_0":
                continue
            views = {}
            for element in root.iter():
                view_id = element.get(ANDROID + "id")
                if not view_id:
                    continue
                id_name = view_id.split("/", 1)[1]
                if element.tag == "include":
                    kind = ("include", element.get("layout").split("/", 1)[1])
                else:
                    kind = view_class(element.tag)
                views[camel(id_name)] = (id_name, kind)
            suffix = camel(folder[len("layout"):].lstrip("-"), upper=True)
            layouts.setdefault(name, {})[suffix] = views
    return layouts


def field_types(layouts, name):
    """One type per field over all variants of a layout, in order of first appearance."""
    types = {}
    for views in layouts[name].values():
        for field, (_, kind) in views.items():
            if isinstance(kind, tuple):
                kind = (binding_class(kind[1]) if kind[1] in layouts else "android.view.View")
            if types.get(field, kind) != kind:
                kind = "android.view.View"
            types[field] = kind
    return types


def binding_class(name):
    return camel(name, upper=True) + "Binding"


def write(out_dir, package, class_name, text):
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, class_name + ".java"), "w") as file:
        file.write(text)


def binding_source(name, types):
    cls = binding_class(name)
    fields = "".join(f"  @NonNull\n  public final {t} {f};\n\n" for f, t in types.items())
    params = "".join(f", {t} {f}" for f, t in types.items())
    assigns = "".join(f"    this.{f} = {f};\n" for f in types)
    return f"""package {PACKAGE}.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import {PACKAGE}.R;

public abstract class {cls} extends ViewDataBinding {{
{fields}  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{
    super(_bindingComponent, _root, _localFieldCount);
{assigns}  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{name}, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater) {{
    return inflate(inflater, null, false);
  }}

  public static {cls} bind(@NonNull View view) {{
    return ({cls}) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.{name});
  }}
}}
"""


def impl_source(name, suffix, types, views):
    cls = binding_class(name)
    impl = f"{cls}{suffix}Impl"
    args = []
    for field, kind in types.items():
        if field not in views:
            args.append("null")
            continue
        found = f"root.findViewById(R.id.{views[field][0]})"
        if kind.endswith("Binding"):
            args.append(f"{kind}.bind({found})")
        else:
            args.append(f"({kind}) {found}")
    joined = "".join(f",\n        {a}" for a in args)
    return f"""package {PACKAGE}.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import {PACKAGE}.R;

public class {impl} extends {cls} {{
  public {impl}(DataBindingComponent bindingComponent, View root) {{
    super(bindingComponent, root, 0{joined});
    root.setTag(null);
    setRootTag(root);
  }}

  @Override
  public void invalidateAll() {{
  }}

  @Override
  public boolean hasPendingBindings() {{
    return false;
  }}

  @Override
  public boolean setVariable(int variableId, Object variable) {{
    return false;
  }}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {{
    return false;
  }}

  @Override
  protected void executeBindings() {{
  }}
}}
"""


def empty_mapper(package):
    return f"""package {package};

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {{
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {{
    return null;
  }}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {{
    return null;
  }}

  @Override
  public int getLayoutId(String tag) {{
    return 0;
  }}

  @Override
  public String convertBrIdToString(int localId) {{
    return null;
  }}
}}
"""


def main():
    res_dir, out_dir = sys.argv[1], sys.argv[2]
    layouts = read_layouts(res_dir)
    for name, variants in layouts.items():
        types = field_types(layouts, name)
        write(out_dir, PACKAGE + ".databinding", binding_class(name), binding_source(name, types))
        for suffix, views in variants.items():
            write(out_dir, PACKAGE + ".databinding", f"{binding_class(name)}{suffix}Impl",
                  impl_source(name, suffix, types, views))
    for package in MODULE_MAPPERS:
        write(out_dir, package, "DataBinderMapperImpl", empty_mapper(package))
    write(out_dir, "androidx.databinding", "DataBindingComponent", """package androidx.databinding;

public interface DataBindingComponent {
}
""")
    write(out_dir, "androidx.databinding", "DataBinderMapperImpl", f"""package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {{
  DataBinderMapperImpl() {{
    addMapper(new {PACKAGE}.DataBinderMapperImpl());
  }}
}}
""")


if __name__ == "__main__":
    main()
